/*
 * Carries the duration text and the viewer and like counts of an ended broadcast as a BaseEvent
 * subclass. The three values are the same ones LiveFinishDialog takes. The only constructor
 * requires all three, and the setters allow them to be changed afterwards.
 */
package com.melvanix.comrade.page.live.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 结束直播
 */
public class LiveFinishEvent extends BaseEvent {
    private String liveTime;
    private double lookNum;
    private double applauseNum;

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public double getLookNum() {
        return lookNum;
    }

    public void setLookNum(double lookNum) {
        this.lookNum = lookNum;
    }

    public double getApplauseNum() {
        return applauseNum;
    }

    public void setApplauseNum(double applauseNum) {
        this.applauseNum = applauseNum;
    }

    /**
     * There is no no-argument constructor, so all three values must be supplied when the event is
     * created.
     */
    public LiveFinishEvent(String liveTime, double lookNum, double applauseNum) {
        this.liveTime = liveTime;
        this.lookNum = lookNum;
        this.applauseNum = applauseNum;
    }
}
