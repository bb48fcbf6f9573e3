/*
 * Plain data holder for a reply made of a status code, a message and a list of entries, each entry
 * a nested BodyBean. It does no checks or conversion: every getter returns exactly what its setter
 * last stored, and null, zero or false until then.
 */
package com.melvanix.comrade.page.draw.bean;

import java.util.List;

public class MyNewBean {

    private String code;
    private String msg;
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

    /**
     * One list entry; its fields are independent of each other and of the outer code and msg.
     */
    public static class BodyBean {

        private int flag;
        /**
         * Boolean property, so its getter is isClick rather than getClick.
         */
        private boolean click;
        private int msgId;
        /**
         * Held as text rather than a boolean, so callers compare it as a string.
         */
        private String read;
        private String orgName;
        private String time;
        private String title;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public int getMsgId() {
            return msgId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public String getRead() {
            return read;
        }

        public void setRead(String read) {
            this.read = read;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
