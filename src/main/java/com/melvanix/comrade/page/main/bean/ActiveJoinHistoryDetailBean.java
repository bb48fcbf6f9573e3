/*
 * Holds a reply whose single BodyBean describes a past item in full: title, theme, organizer,
 * start and end times, applyName, address, memo, image and video addresses, counts for comments
 * and points, and the myPoint flag. Comments reuse CommentsBean.BodyBean as their element type, so
 * any change to that class changes what this bean reads. The counts are doubles and activityId is
 * an int, so an absent value reads as 0 rather than null.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class ActiveJoinHistoryDetailBean {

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
         * This is a double, so a count of 3 becomes "3.0" when concatenated into text; convert it
         * to an int first to show 3.
         */
        private double commentnum;
        private String title;
        /**
         * The element type belongs to CommentsBean; the list is null if the reply has no comments
         * field.
         */
        private List<CommentsBean.BodyBean> comments;
        private String themeUrl;
        private String orgName;
        /**
         * Start and end times are separate strings here, whereas the list beans carry a single
         * time.
         */
        private String startTime;
        private String endTime;
        private String applyName;
        private String address;
        private String memo;
        /**
         * Defaults to 0 when absent, so a 0 cannot be told apart from an absent id.
         */
        private int activityId;
        private String activityVideoUrl;
        private String activityImgUrl;
        /**
         * Uses the same double type as commentnum, with the same "3.0" effect in text.
         */
        private double pointnum;
        /**
         * Defaults to false when absent, and is read through isMyPoint, the boolean getter form.
         */
        private boolean myPoint;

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

        public List<CommentsBean.BodyBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean.BodyBean> comments) {
            this.comments = comments;
        }

        public String getThemeUrl() {
            return themeUrl;
        }

        public void setThemeUrl(String themeUrl) {
            this.themeUrl = themeUrl;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getApplyName() {
            return applyName;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public String getActivityVideoUrl() {
            return activityVideoUrl;
        }

        public void setActivityVideoUrl(String activityVideoUrl) {
            this.activityVideoUrl = activityVideoUrl;
        }

        public String getActivityImgUrl() {
            return activityImgUrl;
        }

        public void setActivityImgUrl(String activityImgUrl) {
            this.activityImgUrl = activityImgUrl;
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
    }
}
