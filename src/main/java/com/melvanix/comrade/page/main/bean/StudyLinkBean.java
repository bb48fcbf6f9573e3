/*
 * Wraps a code, a message and the list of entries. Each BodyBean holds two URL strings, and both
 * getters and setters store and return the values unchanged.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

/**
 * 学习链接列表（study/link）：每条一张图片和它打开的网址
 */
public class StudyLinkBean {

    private String code;
    private String msg;
    /**
     * Null until set, and it may also be empty. Both cases leave no entries to read, so iterating
     * needs a null check first.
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
         * imgUrl here is a single String, unlike the List<String> imgUrl in the snapshot beans.
         */
        private String imgUrl;
        private String linkUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
