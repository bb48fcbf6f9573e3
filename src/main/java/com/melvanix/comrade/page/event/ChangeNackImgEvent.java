package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 头像已修改
 */
public class ChangeNackImgEvent extends BaseEvent {
}
