/*
 * Holds the parsed reply to creating a live broadcast: a String code and msg, plus a BodyBean that
 * describes the new live and its room through plain getters and setters.
 */
package com.melvanix.comrade.page.live.bean;

import java.io.Serializable;

/**
 * Only the nested BodyBean implements Serializable; this outer wrapper does not. So only the body
 * can be put into an Intent extra or a Bundle as a Serializable.
 */
public class LiveCreateBean {

    /**
     * code is a String, so success checks must use equals, as ActiveJoinListActivity does against
     * "0" for its own reply.
     */
    private String code;
    private String msg;
    private BodyBean body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Carries both a playUrl and a publishUrl, along with room, live, owner and cover fields.
     * state is a free String; this class fixes no values for it.
     */
    public static class BodyBean implements Serializable {

        private String state;
        private String owner;
        private String playUrl;
        private String coverImg;
        /**
         * roomId and liveId are primitive ints, so a field that is never set stays 0 rather than
         * null, and a real id of 0 cannot be told apart from a missing one.
         */
        private int roomId;
        private String name;
        private String duty;
        private String title;
        private int liveId;
        private String avatar;
        private String publishUrl;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPublishUrl() {
            return publishUrl;
        }

        public void setPublishUrl(String publishUrl) {
            this.publishUrl = publishUrl;
        }
    }
}
