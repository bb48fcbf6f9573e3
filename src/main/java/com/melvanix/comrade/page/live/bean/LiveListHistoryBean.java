/*
 * Holds a history list reply: code, msg and a body that is itself a List of entries, not a wrapper
 * object as in the other list beans.
 */
package com.melvanix.comrade.page.live.bean;

import java.util.List;

public class LiveListHistoryBean {

    private String code;
    private String msg;
    /**
     * body is a List here, so getBody() returns the entries directly; it is null until set and may
     * also be empty.
     */
    private List<BodyBean> body;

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

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private String imgUrl;
        /**
         * Each entry carries an image URL, a type, a time, and the live's id, duty, name and
         * title. type and time are plain Strings, and this class fixes no values or format for
         * them.
         */
        private String type;
        private int liveId;
        private String duty;
        private String name;
        private String title;
        private String time;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
