/*
 * Event for a tap on a message item, carrying the tapped view, the message data and its position.
 */
package com.melvanix.comrade.page.event;

import android.view.View;

import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.page.concentric.bean.ConcentricMessageBean;

/**
 * 同心圆消息条目点击
 */
public class ConcentricMessageItemEvent extends BaseEvent {

    private View optView;
    private ConcentricMessageBean.BodyBean bodyBean;
    /**
     * Index of the message in its list, as passed by the sender; nothing here checks it against
     * the list size.
     */
    private int position;

    public ConcentricMessageItemEvent(View optView, ConcentricMessageBean.BodyBean bodyBean, int position) {
        this.optView = optView;
        this.bodyBean = bodyBean;
        this.position = position;
    }

    public View getOptView() {
        return optView;
    }

    public ConcentricMessageBean.BodyBean getBodyBean() {
        return bodyBean;
    }

    public int getPosition() {
        return position;
    }
}
