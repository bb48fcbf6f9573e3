package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 同心圆消息已清空
 */
public class ConcentricMessageCleanEvent extends BaseEvent {
}
