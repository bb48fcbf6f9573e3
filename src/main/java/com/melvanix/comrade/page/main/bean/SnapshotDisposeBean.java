/*
 * Carries one BodyBean holding only an address, text, a time string and a list of image URLs, a
 * narrower shape than SnapshotContentBean's body. Fields are written and read straight through
 * setters and getters.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class SnapshotDisposeBean {

    private String code;
    private String msg;
    /**
     * A single object, null until setBody is called, so getBody().getContent() needs that checked
     * first.
     */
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

    public static class BodyBean {

        private String address;
        private String content;
        private String reviewTime;
        /**
         * Null unless set. The stored list is the caller's own instance.
         */
        private List<String> imgUrl;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReviewTime() {
            return reviewTime;
        }

        public void setReviewTime(String reviewTime) {
            this.reviewTime = reviewTime;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
