/*
 * Holds a single snapshot in more detail than the list beans: its text, time, address, two image
 * lists, a state, an orgName and a dealResult. It also carries a list of comment entries typed as
 * CommentsBean.BodyBean. The body is one object, not a list. Accessors only store and return
 * fields, so nothing keeps commentnum in step with the size of comments.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class SnapshotContentBean {

    private String code;
    private String msg;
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

        /**
         * commentnum and browsenum are double here, while SnapshotBean holds them as int. A count
         * of 5 reads back as 5.0, and String.valueOf gives "5.0", so showing "5" needs a cast to
         * int first.
         */
        private double commentnum;
        private double browsenum;
        /**
         * The element type comes from the separate CommentsBean class. The setter keeps the given
         * list itself rather than a copy.
         */
        private List<CommentsBean.BodyBean> comments;
        private String content;
        private String reviewTime;
        private String address;
        private List<String> imgUrl;
        private String state;
        /**
         * dealImgUrl is independent of imgUrl: setting one never touches the other, and either can
         * be null.
         */
        private List<String> dealImgUrl;
        private String orgName;
        /**
         * dealResult and orgName are plain Strings that stay null until their setters run.
         */
        private String dealResult;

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

        public List<CommentsBean.BodyBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean.BodyBean> comments) {
            this.comments = comments;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public List<String> getDealImgUrl() {
            return dealImgUrl;
        }

        public void setDealImgUrl(List<String> dealImgUrl) {
            this.dealImgUrl = dealImgUrl;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getDealResult() {
            return dealResult;
        }

        public void setDealResult(String dealResult) {
            this.dealResult = dealResult;
        }
    }
}
