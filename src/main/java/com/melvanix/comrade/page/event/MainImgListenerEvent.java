package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 首页头像点击
 */
public class MainImgListenerEvent extends BaseEvent {
}
