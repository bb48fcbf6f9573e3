/*
 * Holds one list response: a status code and msg string plus a body list of BodyBean entries, each
 * a flat record of strings and two int fields. Every getter returns the stored reference itself,
 * so the list from getBody is the same object any later caller changes.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class MainGoCommunityListBean {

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
     * One entry of the body list. It has only the implicit no-argument constructor, so every field
     * stays unset until its setter is called.
     */
    public static class BodyBean {

        private String state;
        /**
         * Int fields read 0 when never set, so a missing avtId or cynum cannot be told apart from
         * a real zero.
         */
        private int avtId;
        private String jdOrgName;
        private String title;
        private int cynum;
        private String time;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public int getAvtId() {
            return avtId;
        }

        public void setAvtId(int avtId) {
            this.avtId = avtId;
        }

        public String getJdOrgName() {
            return jdOrgName;
        }

        public void setJdOrgName(String jdOrgName) {
            this.jdOrgName = jdOrgName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCynum() {
            return cynum;
        }

        public void setCynum(int cynum) {
            this.cynum = cynum;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
