/*
 * Event for a tap on an item, carrying the tapped view, the item's data and its position.
 */
package com.melvanix.comrade.page.event;

import android.view.View;

import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.page.concentric.bean.ConcentricMyBean;

/**
 * 我的同心圆条目点击
 */
public class ConcentricMyItemEvent extends BaseEvent {

    private View optView;
    private ConcentricMyBean.BodyBean bodyBean;
    /**
     * Index of the item in its list, as passed by the sender; nothing here checks it against the
     * list size.
     */
    private int position;

    public ConcentricMyItemEvent(View optView, ConcentricMyBean.BodyBean bodyBean, int position) {
        this.optView = optView;
        this.bodyBean = bodyBean;
        this.position = position;
    }

    public View getOptView() {
        return optView;
    }

    public ConcentricMyBean.BodyBean getBodyBean() {
        return bodyBean;
    }

    public int getPosition() {
        return position;
    }
}
