/*
 * Holds a reply whose body describes one item in full: title, orgName, time, content, an optional
 * videoUrl, counts and the current user's flags. Its comments reuse CommentsBean.BodyBean, so any
 * change to that type also changes what this one holds. There is no logic; values are stored and
 * returned as given.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class BranchBuildingContentFBean {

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
         * Counts here are doubles, so 5 reads back as 5.0 and shows as "5.0" if turned straight
         * into text.
         */
        private double commentnum;
        /**
         * isComment is a String while myCollect below is a boolean; a String left unset is null,
         * and a boolean left unset is false.
         */
        private String isComment;
        private boolean myCollect;
        /**
         * The element type is shared with CommentsBean's body list; the list is kept by reference
         * and is null until set.
         */
        private List<CommentsBean.BodyBean> comments;
        private String title;
        private String orgName;
        private String time;
        private String content;
        /**
         * browsenum and pointNum are doubles as well and read 0.0 when absent, the same as a real
         * zero.
         */
        private double browsenum;
        private double pointNum;
        /**
         * isPoint is a String alongside the boolean myPoint; the two are separate fields and
         * nothing here keeps them in step.
         */
        private String isPoint;
        private boolean myPoint;
        private String videoUrl;

        public double getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(double commentnum) {
            this.commentnum = commentnum;
        }

        public String getIsComment() {
            return isComment;
        }

        public void setIsComment(String isComment) {
            this.isComment = isComment;
        }

        public boolean isMyCollect() {
            return myCollect;
        }

        public void setMyCollect(boolean myCollect) {
            this.myCollect = myCollect;
        }

        public List<CommentsBean.BodyBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean.BodyBean> comments) {
            this.comments = comments;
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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public double getBrowsenum() {
            return browsenum;
        }

        public void setBrowsenum(double browsenum) {
            this.browsenum = browsenum;
        }

        public double getPointNum() {
            return pointNum;
        }

        public void setPointNum(double pointNum) {
            this.pointNum = pointNum;
        }

        public String getIsPoint() {
            return isPoint;
        }

        public void setIsPoint(String isPoint) {
            this.isPoint = isPoint;
        }

        public boolean isMyPoint() {
            return myPoint;
        }

        public void setMyPoint(boolean myPoint) {
            this.myPoint = myPoint;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
