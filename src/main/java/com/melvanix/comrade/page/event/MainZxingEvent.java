package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 首页扫码
 */
public class MainZxingEvent extends BaseEvent {
}
