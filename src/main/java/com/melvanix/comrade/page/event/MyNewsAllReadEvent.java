/*
 * Event carrying a single int, fixed at construction and read through getMsg.
 */
package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 未读消息数
 */
public class MyNewsAllReadEvent extends BaseEvent {

    private int msg;

    public MyNewsAllReadEvent(int msg) {
        this.msg = msg;
    }

    public int getMsg() {
        return msg;
    }
}
