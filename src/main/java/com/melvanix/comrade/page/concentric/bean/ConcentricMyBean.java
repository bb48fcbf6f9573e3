/*
 * Response model for a list of concentric posts whose body is the list of post entries itself,
 * without the item wrapper and count that ConcentricBean has. Each entry has the same fields as
 * ConcentricBean's BodyItem, including the myReport, myPoint and ismy flags and the comment list.
 * It is a separate class, though, so the two have to be kept in step by hand. Fields have plain
 * getters and setters and no checks.
 */
package com.melvanix.comrade.page.concentric.bean;

import java.util.List;

public class ConcentricMyBean {

    private String code;
    private String msg;
    /**
     * body is the list itself with no newsnum count, and it can be null or empty.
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
         * rhId and communistId are ints that read 0 when unset.
         */
        private int rhId;
        private int communistId;
        /**
         * These booleans read false when unset, and their getters use the get prefix rather than
         * is.
         */
        private boolean myReport;
        private boolean myPoint;
        private String headImage;
        private String name;
        private String orgName;
        private String time;
        private String content;
        /**
         * isShare is a String, not a boolean.
         */
        private String isShare;
        private String suffix;
        /**
         * url is a list that can be null or empty, with one suffix String held beside it.
         */
        private List<String> url;
        private String shareTitle;
        private String shareUrl;
        private String address;
        /**
         * ismy is false when unset, and getIsmy returns it.
         */
        private boolean ismy;
        /**
         * pointNames is a single String, not a list.
         */
        private String pointNames;
        /**
         * comments can be null or empty.
         */
        private List<ConcentricComments> comments;

        public int getRhId() {
            return rhId;
        }

        public void setRhId(int rhId) {
            this.rhId = rhId;
        }

        public int getCommunistId() {
            return communistId;
        }

        public void setCommunistId(int communistId) {
            this.communistId = communistId;
        }

        public boolean getMyReport() {
            return myReport;
        }

        public void setMyReport(boolean myReport) {
            this.myReport = myReport;
        }

        public boolean getMyPoint() {
            return myPoint;
        }

        public void setMyPoint(boolean myPoint) {
            this.myPoint = myPoint;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean getIsmy() {
            return ismy;
        }

        public void setIsmy(boolean ismy) {
            this.ismy = ismy;
        }

        public String getPointNames() {
            return pointNames;
        }

        public void setPointNames(String pointNames) {
            this.pointNames = pointNames;
        }

        public List<ConcentricComments> getComments() {
            return comments;
        }

        public void setComments(List<ConcentricComments> comments) {
            this.comments = comments;
        }
    }
}
