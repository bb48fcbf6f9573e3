package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 心愿已实现
 */
public class WishClaimRealizeEvent extends BaseEvent {
}
