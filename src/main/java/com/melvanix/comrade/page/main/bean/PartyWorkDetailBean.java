/*
 * Describes one post in detail: a single BodyBean under code and msg strings. It repeats the
 * list-row fields of PartyWorkBean and adds a point count, point and report flags, an isBest
 * string, an embedded comment list and a list of PublishVosBean entries. Each PublishVosBean holds
 * its own image, flag, counters, time, content and list of authority strings. Values only pass
 * through accessors, and no count is recalculated when a list changes.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class PartyWorkDetailBean {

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
         * pointnum, browsenum and commentnum are doubles that default to 0.0. Nothing updates
         * commentnum when the comments list grows, so the two can disagree if only one is set.
         */
        private double pointnum;
        /**
         * myPoint and myReport are primitive booleans, read through isMyPoint and isMyReport, and
         * read false when unset.
         */
        private boolean myPoint;
        private String title;
        private String orgName;
        private String name;
        private String headImage;
        private String time;
        private double browsenum;
        private double commentnum;
        private String type;
        private String content;
        /**
         * imgUrl is kept by reference, so the list returned is the one given to setImgUrl, or null
         * until then.
         */
        private List<String> imgUrl;
        private boolean myReport;
        /**
         * wqId is an int, the same type as in PartyWorkBean, so an id taken from a list row can be
         * set here without conversion.
         */
        private int wqId;
        /**
         * The element type comes from CommentsBean; the list is stored as given and is null until
         * set.
         */
        private List<CommentsBean.BodyBean> comments;
        /**
         * isBest is text, not a boolean, so callers compare strings and get null when it was never
         * set.
         */
        private String isBest;
        /**
         * Holds nested entries of the type below. The list is stored by reference and may be null
         * or empty.
         */
        private List<PublishVosBean> publishVos;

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

        public double getBrowsenum() {
            return browsenum;
        }

        public void setBrowsenum(double browsenum) {
            this.browsenum = browsenum;
        }

        public double getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(double commentnum) {
            this.commentnum = commentnum;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }

        public boolean isMyReport() {
            return myReport;
        }

        public void setMyReport(boolean myReport) {
            this.myReport = myReport;
        }

        public int getWqId() {
            return wqId;
        }

        public void setWqId(int wqId) {
            this.wqId = wqId;
        }

        public List<CommentsBean.BodyBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean.BodyBean> comments) {
            this.comments = comments;
        }

        public String getIsBest() {
            return isBest;
        }

        public void setIsBest(String isBest) {
            this.isBest = isBest;
        }

        public List<PublishVosBean> getPublishVos() {
            return publishVos;
        }

        public void setPublishVos(List<PublishVosBean> publishVos) {
            this.publishVos = publishVos;
        }

        /**
         * Each entry has its own counters and flag, separate from the outer post's; changing
         * pointnum here leaves the post's pointnum unchanged.
         */
        public static class PublishVosBean {

            private String headImage;
            private boolean myPoint;
            /**
             * authorityId is a String while the post's wqId is an int, so matching or passing ids
             * across the two needs an explicit conversion such as Integer.parseInt.
             */
            private String authorityId;
            /**
             * Counters are doubles, so a stored 3.0 prints as "3.0" via String.valueOf.
             */
            private double pointnum;
            private double commentnum;
            private String authorityTime;
            /**
             * authorityUrl is a list of strings held by reference; authorityTime and
             * authorityContent are plain strings passed through unchanged.
             */
            private List<String> authorityUrl;
            private String authorityContent;

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public boolean isMyPoint() {
                return myPoint;
            }

            public void setMyPoint(boolean myPoint) {
                this.myPoint = myPoint;
            }

            public String getAuthorityId() {
                return authorityId;
            }

            public void setAuthorityId(String authorityId) {
                this.authorityId = authorityId;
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

            public String getAuthorityTime() {
                return authorityTime;
            }

            public void setAuthorityTime(String authorityTime) {
                this.authorityTime = authorityTime;
            }

            public List<String> getAuthorityUrl() {
                return authorityUrl;
            }

            public void setAuthorityUrl(List<String> authorityUrl) {
                this.authorityUrl = authorityUrl;
            }

            public String getAuthorityContent() {
                return authorityContent;
            }

            public void setAuthorityContent(String authorityContent) {
                this.authorityContent = authorityContent;
            }
        }
    }
}
