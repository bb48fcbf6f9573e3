/*
 * Wraps a code, msg and body list whose entries each carry title, fileUrl, suffix, time and bar
 * strings, two double counters, and two int fields, type and sid.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class MainSearchPioneerBean {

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

        private String title;
        /**
         * Declared in the opposite order to MainSearchOrgFortressBean but with the same double
         * type, so 7 comments read back as 7.0 unless the value is cast or formatted.
         */
        private double commentnum;
        private double browsenum;
        private String fileUrl;
        /**
         * Kept apart from fileUrl. Nothing in this class derives or checks one against the other,
         * so a caller that needs both must read both.
         */
        private String suffix;
        private String time;
        /**
         * type and sid are ints that read 0 when never set. type has no range check, so any int is
         * kept.
         */
        private int type;
        private String bar;
        private int sid;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(double commentnum) {
            this.commentnum = commentnum;
        }

        public double getBrowsenum() {
            return browsenum;
        }

        public void setBrowsenum(double browsenum) {
            this.browsenum = browsenum;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBar() {
            return bar;
        }

        public void setBar(String bar) {
            this.bar = bar;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }
    }
}
