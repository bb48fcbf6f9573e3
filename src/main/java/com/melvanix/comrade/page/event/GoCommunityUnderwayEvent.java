package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 刷新进行中社区活动
 */
public class GoCommunityUnderwayEvent extends BaseEvent {
}
