package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 题目已作答
 */
public class OnlineExamNewTopicEvent extends BaseEvent {
}
