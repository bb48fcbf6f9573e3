/*
 * Describes one item in full: a single BodyBean under code and msg strings. It holds counters,
 * three booleans, a string comment switch, an embedded comment list, a list of file strings, and
 * many text fields for names, media and links. Fields only pass through setters and getters and
 * none is derived from another, so related fields such as the two video image strings must each be
 * set on their own.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class PartyPioneerContentBean {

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
         * commentnum, pointnum and browsenum are doubles and read 0.0 when unset. For display,
         * (long) 23.0 gives 23, while String.valueOf(23.0) gives "23.0".
         */
        private double commentnum;
        private String title;
        private double pointnum;
        /**
         * myPoint, collect and myCollect are primitive booleans whose getters take the isX form.
         * Each defaults to false, so an unset flag reads the same as a false one.
         */
        private boolean myPoint;
        /**
         * isComment is held as text, unlike the booleans around it, so its getter is getIsComment
         * and callers compare strings.
         */
        private String isComment;
        private boolean collect;
        private boolean myCollect;
        /**
         * The element type comes from CommentsBean. This list and the files list below are kept by
         * reference, so a caller's later edits show through the getters.
         */
        private List<CommentsBean.BodyBean> comments;
        private String time;
        private String content;
        private double browsenum;
        private String orgName;
        private String name;
        private String suffix;
        private List<String> files;
        /**
         * videoImg and videoImage are separate fields with separate accessors. Setting one leaves
         * the other null, so readers must pick which one to use.
         */
        private String videoImg;
        private String coverImg;
        private String duty;
        private String videoTime;
        private String videoImage;
        /**
         * fileurl keeps an all-lowercase spelling, giving the accessors getFileurl and setFileurl.
         * These differ from the getFileUrl used by the list beans, so code copying between them
         * must map the names by hand.
         */
        private String fileurl;

        public double getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(double commentnum) {
            this.commentnum = commentnum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPointnum() {
            return pointnum;
        }

        public void setPointnum(double pointnum) {
            this.pointnum = pointnum;
        }

        public boolean isMyPoint() {
            return myPoint;
        }

        public void setMyPoint(boolean myPoint) {
            this.myPoint = myPoint;
        }

        public String getIsComment() {
            return isComment;
        }

        public void setIsComment(String isComment) {
            this.isComment = isComment;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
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

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public List<String> getFiles() {
            return files;
        }

        public void setFiles(List<String> files) {
            this.files = files;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public void setVideoImage(String videoImage) {
            this.videoImage = videoImage;
        }

        public String getFileurl() {
            return fileurl;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }
    }
}
