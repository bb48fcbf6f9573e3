/*
 * Event carrying one int size, stored once when the event is constructed.
 */
package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 题目字体大小已修改
 */
public class OnlineExamQuestionSizeEvent extends BaseEvent {

    private int size;

    public OnlineExamQuestionSizeEvent(int size) {
        this.size = size;
    }
}
