package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 心愿已放弃
 */
public class WishClaimRealizeGiveUpEvent extends BaseEvent {
}
