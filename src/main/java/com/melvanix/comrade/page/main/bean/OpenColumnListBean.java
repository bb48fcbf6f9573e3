/*
 * Holds a list of summary rows under code and msg strings. Each row gives a title, time, file
 * reference, a double view count and an int opId. Accessors are plain field reads and writes with
 * no checks.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class OpenColumnListBean {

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

    public static class BodyBean {

        /**
         * As in the detail bean, the count is a double, so a stored 7.0 prints as "7.0" unless
         * formatted.
         */
        private double browsenum;
        private String time;
        private String title;
        private String fileUrl;
        /**
         * opId is a primitive int and defaults to 0, so a row built without setOpId reports id 0.
         */
        private int opId;

        public double getBrowsenum() {
            return browsenum;
        }

        public void setBrowsenum(double browsenum) {
            this.browsenum = browsenum;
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

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getOpId() {
            return opId;
        }

        public void setOpId(int opId) {
            this.opId = opId;
        }
    }
}
