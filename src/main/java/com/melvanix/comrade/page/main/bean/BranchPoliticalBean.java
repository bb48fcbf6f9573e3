/*
 * Holds a reply whose body is a list of entries, each with fileUrl, title, orgName, bar, time and
 * an int plId. It only stores and returns values, with no checks.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class BranchPoliticalBean {

    private String code;
    private String msg;
    /**
     * Stored by reference and never copied; a null body and an empty list are different states
     * that callers must each handle.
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

        private String fileUrl;
        private String title;
        private String orgName;
        private String bar;
        /**
         * time is kept as a plain String, so no format is enforced, and any ordering by it is by
         * characters, not by date.
         */
        private String time;
        /**
         * Defaults to 0 if absent, the same as a real plId of 0.
         */
        private int plId;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getBar() {
            return bar;
        }

        public void setBar(String bar) {
            this.bar = bar;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getPlId() {
            return plId;
        }

        public void setPlId(int plId) {
            this.plId = plId;
        }
    }
}
