/*
 * Carries results as a flat list of BodyBean entries. Each entry has a title, suffix, fileUrl, two
 * double counters and an int styId. It has the same per-item fields as StudyListBean's ItemsBean
 * except browse, with no bar or other wrapper around the list.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class StudySearchContentBean {

    private String code;
    private String msg;
    /**
     * Null until set. The caller's list is stored as is, not copied.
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

        private String title;
        private String suffix;
        /**
         * Doubles, so 8 comes back as 8.0. Cast before display to show a whole number.
         */
        private double browsenum;
        private double commentnum;
        /**
         * An unset styId reads 0, the same as one explicitly set to 0.
         */
        private int styId;
        private String fileUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public double getBrowsenum() {
            return browsenum;
        }

        public void setBrowsenum(double browsenum) {
            this.browsenum = browsenum;
        }

        public double getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(double commentnum) {
            this.commentnum = commentnum;
        }

        public int getStyId() {
            return styId;
        }

        public void setStyId(int styId) {
            this.styId = styId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
