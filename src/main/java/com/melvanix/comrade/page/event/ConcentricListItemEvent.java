/*
 * Event for a tap on a list item, carrying the tapped view, the item's data and its position.
 */
package com.melvanix.comrade.page.event;

import android.view.View;

import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.page.concentric.bean.ConcentricBean;

/**
 * 同心圆列表条目点击
 */
public class ConcentricListItemEvent extends BaseEvent {

    private View optView;
    private ConcentricBean.BodyBean.BodyItem bodyItem;
    /**
     * Index of the item in its list, as passed by the sender; nothing here checks it against the
     * list size.
     */
    private int position;

    public ConcentricListItemEvent(View optView, ConcentricBean.BodyBean.BodyItem bodyItem, int position) {
        this.optView = optView;
        this.bodyItem = bodyItem;
        this.position = position;
    }

    public View getOptView() {
        return optView;
    }

    public ConcentricBean.BodyBean.BodyItem getBodyItem() {
        return bodyItem;
    }

    public int getPosition() {
        return position;
    }
}
