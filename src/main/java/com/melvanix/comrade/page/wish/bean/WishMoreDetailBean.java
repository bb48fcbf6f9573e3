/*
 * A plain data holder for the full detail of one wish. The outer class carries code, msg and a
 * BodyBean. The body repeats the fields of WishIndexDetailBean's body and adds swId, pointName, a
 * myPoint flag, a ClaimWishBean and a list of CommentsBean entries. CommentsBean is just a name
 * and a content string; ClaimWishBean carries its own communistId, headImage, name, orgName,
 * content and a single fileUrl. No method does more than store or return a value, so every check
 * on missing data falls to the caller.
 */
package com.melvanix.comrade.page.wish.bean;

import java.util.List;

public class WishMoreDetailBean {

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

    /**
     * Static nested, so it and its own nested classes can be built without an outer instance.
     */
    public static class BodyBean {

        private String state;
        private String phone;
        private String time;
        private String suffix;
        /**
         * Null when never set; getFiles and getComments return the stored list itself, so edits
         * made through them change this bean.
         */
        private List<String> files;
        private String headImage;
        private String name;
        private String orgName;
        private String content;
        /**
         * The three flags myFocus, myClaim and myPoint are primitive booleans and read false when
         * unset.
         */
        private boolean myFocus;
        private boolean myClaim;
        /**
         * Primitive int: an unset value reads 0, the same as a real 0.
         */
        private int swId;
        /**
         * Null until setClaimWish runs; a caller must check getClaimWish for null before reading
         * its fields.
         */
        private ClaimWishBean claimWish;
        private String pointName;
        /**
         * Entries keep whatever order the list was given in; nothing here sorts or filters them.
         */
        private List<CommentsBean> comments;
        private boolean myPoint;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isMyFocus() {
            return myFocus;
        }

        public void setMyFocus(boolean myFocus) {
            this.myFocus = myFocus;
        }

        public boolean isMyClaim() {
            return myClaim;
        }

        public void setMyClaim(boolean myClaim) {
            this.myClaim = myClaim;
        }

        public int getSwId() {
            return swId;
        }

        public void setSwId(int swId) {
            this.swId = swId;
        }

        public ClaimWishBean getClaimWish() {
            return claimWish;
        }

        public void setClaimWish(ClaimWishBean claimWish) {
            this.claimWish = claimWish;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public boolean isMyPoint() {
            return myPoint;
        }

        public void setMyPoint(boolean myPoint) {
            this.myPoint = myPoint;
        }

        /**
         * Only a name and a content per comment; no id or time is kept, so entries cannot be told
         * apart beyond these two strings.
         */
        public static class CommentsBean {

            private String name;
            private String content;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class ClaimWishBean {

            /**
             * A string, unlike the int swId of the body, so the two ids cannot be compared without
             * a conversion.
             */
            private String communistId;
            private String headImage;
            private String name;
            private String orgName;
            private String content;
            /**
             * A single string here, while the body's files is a list, so a claim holds at most one
             * value in this field.
             */
            private String fileUrl;

            public String getCommunistId() {
                return communistId;
            }

            public void setCommunistId(String communistId) {
                this.communistId = communistId;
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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
    }
}
