package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 党建问答切换
 */
public class PartyWorkFragmentEvent extends BaseEvent {
}
