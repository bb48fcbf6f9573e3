/*
 * Holds the data for a forced end of a broadcast in one mutable object with paired getters and
 * setters and no checks, so every field stays null or 0 until it is set. Its liveTime, lookNum and
 * applauseNum match the three values that LiveFinishDialog and LiveFinishEvent take, while roomId,
 * msgId, liveId, evt and date are plain strings.
 */
package com.melvanix.comrade.page.live.bean;

/**
 * 强制下播
 */
public class LiveRoomCoerceBean {
    /**
     * liveTime：时长
     * lookNum观看人数
     * applauseNum点赞数
     */
    private String liveTime;
    /**
     * Viewer and like counts are doubles rather than ints, the same type LiveFinishDialog passes
     * to SetNumberUtils.setNumber.
     */
    private double lookNum;
    private double applauseNum;
    private String roomId;
    private String msgId;
    private String liveId;
    private String evt;
    /**
     * Kept as raw text; nothing here parses or validates it.
     */
    private String date;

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

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getEvt() {
        return evt;
    }

    public void setEvt(String evt) {
        this.evt = evt;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
