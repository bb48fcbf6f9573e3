/*
 * Event carrying two strings, isShow and type, fixed at construction; isShow is text rather than a
 * boolean, so receivers compare it as a string.
 */
package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 排行榜成绩是否显示
 */
public class OnlineExanRankingEvent extends BaseEvent {

    private String isShow;
    private String type;

    public OnlineExanRankingEvent(String isShow, String type) {
        this.isShow = isShow;
        this.type = type;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getType() {
        return type;
    }
}
