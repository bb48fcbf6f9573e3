package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 同心圆发布成功
 */
public class ConcentricPublishSuccessEvent extends BaseEvent {
}
