/*
 * Holds a code, a msg and a list of BodyBean rows, each with status, title, signupNum, recruitNum
 * and titleUrl strings and an int vsId. The fields match the rows of VolunteerHadApplyBean, but
 * the classes are distinct types, so converting between them means copying each field.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class VolunteerMyFollowBean {

    private String code;
    private String msg;
    /**
     * Null until setBody is called, so callers must handle null as well as an empty list.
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

        /**
         * Free text with no fixed set of values, so compare it with equals.
         */
        private String status;
        private String title;
        private String signupNum;
        private String recruitNum;
        private String titleUrl;
        /**
         * Defaults to 0. Unlike the count fields, it is already numeric.
         */
        private int vsId;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSignupNum() {
            return signupNum;
        }

        public void setSignupNum(String signupNum) {
            this.signupNum = signupNum;
        }

        public String getRecruitNum() {
            return recruitNum;
        }

        public void setRecruitNum(String recruitNum) {
            this.recruitNum = recruitNum;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public int getVsId() {
            return vsId;
        }

        public void setVsId(int vsId) {
            this.vsId = vsId;
        }
    }
}
