/*
 * Event pairing the view that was operated on with the chosen location bean. Both are fixed at
 * construction and read back through getters, so a receiver always gets the view and its data
 * together.
 */
package com.melvanix.comrade.page.event;

import android.view.View;

import com.melvanix.comrade.base.BaseEvent;
import com.melvanix.comrade.page.concentric.bean.ConcentricAmapBean;

/**
 * 选择位置
 */
public class ConcentricAmapItemEvent extends BaseEvent {

    private View optView;
    private ConcentricAmapBean concentricAmapBean;

    public ConcentricAmapItemEvent(View optView, ConcentricAmapBean concentricAmapBean) {
        this.optView = optView;
        this.concentricAmapBean = concentricAmapBean;
    }

    public View getOptView() {
        return optView;
    }

    public ConcentricAmapBean getConcentricAmapBean() {
        return concentricAmapBean;
    }
}
