/*
 * Mutable holder whose body is a list of entries rather than one object. Each entry carries a
 * title, author details, a time, two counts, a type and an image list. There is no logic, so
 * getBody() returns null until setBody is called.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class PartyWorkSearchListBean {

    private String code;
    private String msg;
    /**
     * Because body is a List, it can be null, empty or filled, and null and empty read
     * differently.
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
     * Unlike the entry in PartyWorkMyQuestionBean, this entry has no content field.
     */
    public static class BodyBean {

        private String title;
        /**
         * wqId is a String here, while PartyWorkMyQuestionBean and PartyWorkSearchBean keep it as
         * an int. Comparing ids across these beans therefore needs a conversion such as
         * Integer.parseInt, which throws NumberFormatException on non-numeric text.
         */
        private String wqId;
        private String orgName;
        private String name;
        private String headImage;
        private String time;
        /**
         * Counts are doubles: a stored 12 reads back as 12.0.
         */
        private double commentnum;
        private double browsenum;
        private String type;
        private List<String> imgUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWqId() {
            return wqId;
        }

        public void setWqId(String wqId) {
            this.wqId = wqId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
