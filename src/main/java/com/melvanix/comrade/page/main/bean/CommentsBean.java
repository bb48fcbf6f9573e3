/*
 * Holds a reply whose body is a list of comment entries. Each entry has name, headImage and
 * orgName fields, a type, content, time, counts, the current user's myPoint flag and an int
 * vsecond. Its BodyBean is also the element type of the comments lists in
 * BranchBuildingContentFBean and BranchPoliticalContentBean, so renaming or retyping a field here
 * changes those too.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class CommentsBean {

    private String code;
    private String msg;
    /**
     * Kept by reference and null until setBody is called.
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

        private boolean myPoint;
        /**
         * cmId is a String, unlike the int ids used elsewhere in these beans, such as plId and
         * lightId.
         */
        private String cmId;
        /**
         * pointnum is all lower case here, while BranchPoliticalContentBean uses pointNum, so the
         * getter names differ: getPointnum here, getPointNum there.
         */
        private double pointnum;
        private double commentnum;
        private String name;
        private String time;
        private String orgName;
        private String type;
        private String headImage;
        /**
         * An int that defaults to 0 when absent; nothing here ties it to type or content.
         */
        private int vsecond;
        private String content;

        public boolean isMyPoint() {
            return myPoint;
        }

        public void setMyPoint(boolean myPoint) {
            this.myPoint = myPoint;
        }

        public String getCmId() {
            return cmId;
        }

        public void setCmId(String cmId) {
            this.cmId = cmId;
        }

        public double getPointnum() {
            return pointnum;
        }

        public void setPointnum(double pointnum) {
            this.pointnum = pointnum;
        }

        public double getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(double commentnum) {
            this.commentnum = commentnum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getVsecond() {
            return vsecond;
        }

        public void setVsecond(int vsecond) {
            this.vsecond = vsecond;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
