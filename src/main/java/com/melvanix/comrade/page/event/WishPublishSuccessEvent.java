package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 心愿发布成功
 */
public class WishPublishSuccessEvent extends BaseEvent {
}
