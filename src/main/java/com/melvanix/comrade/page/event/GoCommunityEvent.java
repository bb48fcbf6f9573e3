package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 扫码进入社区
 */
public class GoCommunityEvent extends BaseEvent {
}
