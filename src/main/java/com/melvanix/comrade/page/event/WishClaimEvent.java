package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 心愿已认领
 */
public class WishClaimEvent extends BaseEvent {
}
