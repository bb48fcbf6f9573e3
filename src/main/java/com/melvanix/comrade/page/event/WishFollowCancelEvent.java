package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 心愿已取消关注
 */
public class WishFollowCancelEvent extends BaseEvent {
}
