/*
 * Holds one body object that pairs a list of comment items with a count string. Each ItemsBean
 * carries text, a type, a time, names and an orgName, a headImage, a receiveName, image URLs, a
 * vsecond string, a double pointnum, a boolean myPoint, and the ids cmId and communistId. The
 * count is never computed from the list here, so the two can differ. All accessors are plain reads
 * and writes.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class StudyTwoCommentBean {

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

        private List<ItemsBean> items;
        /**
         * A String, so arithmetic needs parsing first: Integer.parseInt("12") gives 12, while null
         * or non-digit text throws NumberFormatException.
         */
        private String count;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Static nested class, created as new StudyTwoCommentBean.BodyBean.ItemsBean() without
         * outer objects.
         */
        public static class ItemsBean {

            /**
             * Null when unset and possibly empty, so both cases need handling before get(0).
             */
            private List<String> imgUrl;
            /**
             * Not tied to pointnum: setting myPoint to true leaves pointnum as it was, e.g. still
             * 3.0.
             */
            private boolean myPoint;
            /**
             * cmId is a String while communistId is an int, so the two ids need different
             * comparisons (equals versus ==). An unset communistId reads 0.
             */
            private String cmId;
            private int communistId;
            private String type;
            private String content;
            private String name;
            /**
             * Spelled with a lower-case n here, unlike pointNum in StudyContentBean, so the
             * getters are getPointnum and getPointNum respectively.
             */
            private double pointnum;
            private String time;
            private String orgName;
            private String receiveName;
            private String headImage;
            /**
             * A String that nothing here parses, so any text set is kept as given.
             */
            private String vsecond;

            public List<String> getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(List<String> imgUrl) {
                this.imgUrl = imgUrl;
            }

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

            public int getCommunistId() {
                return communistId;
            }

            public void setCommunistId(int communistId) {
                this.communistId = communistId;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getPointnum() {
                return pointnum;
            }

            public void setPointnum(double pointnum) {
                this.pointnum = pointnum;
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

            public String getReceiveName() {
                return receiveName;
            }

            public void setReceiveName(String receiveName) {
                this.receiveName = receiveName;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getVsecond() {
                return vsecond;
            }

            public void setVsecond(String vsecond) {
                this.vsecond = vsecond;
            }
        }
    }
}
