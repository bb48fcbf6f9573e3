/*
 * Holds one reply made of a code string, a message string and a list of BodyBean entries. Each
 * entry has names, an orgName, a sppState string, an int sppId, an endTime string and a title.
 * Callers fill the bean through setters and read it through getters. No method checks or converts
 * a value, so whatever is set comes back unchanged.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class ReportMyListBean {

    private String code;
    private String msg;
    /**
     * Null until setBody runs. The setter keeps the caller's list reference, so later changes to
     * that list show through getBody.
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

    /**
     * Static nested class, so it can be created as new ReportMyListBean.BodyBean() without an
     * outer instance.
     */
    public static class BodyBean {

        private String name;
        private String orgName;
        private String sppState;
        /**
         * Primitive int, so an entry whose sppId was never set reads 0, the same as one explicitly
         * set to 0.
         */
        private int sppId;
        private String endTime;
        private String title;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getSppState() {
            return sppState;
        }

        public void setSppState(String sppState) {
            this.sppState = sppState;
        }

        public int getSppId() {
            return sppId;
        }

        public void setSppId(int sppId) {
            this.sppId = sppId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
