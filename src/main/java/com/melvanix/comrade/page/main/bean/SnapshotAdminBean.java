/*
 * Carries a code, a message and a list of BodyBean entries. Each entry has an address, text, a
 * time string, two int counters, a list of image URLs and an int snapId. Every accessor reads or
 * writes one field directly, with no validation and no copying.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class SnapshotAdminBean {

    private String code;
    private String msg;
    /**
     * Null until set. The list passed to setBody is stored as is, so caller and bean share the
     * same instance.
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

        private String address;
        private String reviewTime;
        private String content;
        /**
         * browsenum and commentnum are int here, while SnapshotContentBean holds the same names as
         * double. Moving a value from there to here needs a cast, e.g. (int) 7.0 gives 7.
         */
        private int browsenum;
        private int commentnum;
        /**
         * Null when never set, and it may also be an empty list. Reading the first image with
         * get(0) therefore needs both a null check and a size check.
         */
        private List<String> imgUrl;
        /**
         * An unset snapId reads 0, which cannot be told apart from a stored 0.
         */
        private int snapId;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getReviewTime() {
            return reviewTime;
        }

        public void setReviewTime(String reviewTime) {
            this.reviewTime = reviewTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getBrowsenum() {
            return browsenum;
        }

        public void setBrowsenum(int browsenum) {
            this.browsenum = browsenum;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getSnapId() {
            return snapId;
        }

        public void setSnapId(int snapId) {
            this.snapId = snapId;
        }
    }
}
