package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 心愿已关注
 */
public class WishFollowEvent extends BaseEvent {
}
