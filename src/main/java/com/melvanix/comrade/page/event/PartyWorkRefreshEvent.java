package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 党建问答刷新
 */
public class PartyWorkRefreshEvent extends BaseEvent {
}
