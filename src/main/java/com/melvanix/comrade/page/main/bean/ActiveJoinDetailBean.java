/*
 * Holds one reply carrying a code, a msg and a single BodyBean that describes one item: its theme
 * image, title, time, organizer name, address, memo and state. Every field is a String, so values
 * such as time and state arrive exactly as the server formats them, and any parsing is left to
 * callers.
 */
package com.melvanix.comrade.page.main.bean;

public class ActiveJoinDetailBean {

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
     * Static, so it can be created on its own without an outer instance, as a reflection-based
     * JSON binder requires.
     */
    public static class BodyBean {

        /**
         * Any field absent from the reply stays null.
         */
        private String themeUrl;
        private String title;
        private String time;
        private String orgName;
        private String address;
        private String memo;
        private String state;

        public String getThemeUrl() {
            return themeUrl;
        }

        public void setThemeUrl(String themeUrl) {
            this.themeUrl = themeUrl;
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

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
