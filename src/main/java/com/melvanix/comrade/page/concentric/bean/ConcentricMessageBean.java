/*
 * Response model for a list of messages: code and msg, then a list of body entries. Each entry has
 * a type string and three optional parts, each with its own nested class: a roundHeart post
 * summary, a comment and a pointup. Nothing here ties type to which part is filled in; that
 * pairing is left to the code that reads the entries. Every part is null until set.
 */
package com.melvanix.comrade.page.concentric.bean;

import java.util.List;

public class ConcentricMessageBean {

    private String code;
    private String msg;
    /**
     * body can be null or empty.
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

        private RoundHeartBean roundHeart;
        /**
         * type is a free String with no checks, so nothing here enforces which of comment and
         * pointup is set for a given value.
         */
        private String type;
        private CommentBean comment;
        private PointupBean pointup;

        public RoundHeartBean getRoundHeart() {
            return roundHeart;
        }

        public void setRoundHeart(RoundHeartBean roundHeart) {
            this.roundHeart = roundHeart;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public PointupBean getPointup() {
            return pointup;
        }

        public void setPointup(PointupBean pointup) {
            this.pointup = pointup;
        }

        /**
         * Records who commented and when, plus the comment text; it shares headImage, name,
         * orgName and time with PointupBean and adds content.
         */
        public static class CommentBean {

            private String headImage;
            private String name;
            private String orgName;
            private String time;
            private String content;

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
        }

        /**
         * Has the same person and time fields as CommentBean but no content field.
         */
        public static class PointupBean {

            private String headImage;
            private String name;
            private String orgName;
            private String time;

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
        }

        /**
         * Short form of the post a message refers to. rhId is a String here, whereas the post
         * models keep it as an int, so matching a message to a post means converting one side. It
         * also has a single fileurl String in place of the url list of the post models.
         */
        public static class RoundHeartBean {

            private String rhId;
            /**
             * isShare is a String here as in the post models.
             */
            private String isShare;
            private String suffix;
            private String fileurl;
            private String name;
            private String content;

            public String getRhId() {
                return rhId;
            }

            public void setRhId(String rhId) {
                this.rhId = rhId;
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

            public String getFileurl() {
                return fileurl;
            }

            public void setFileurl(String fileurl) {
                this.fileurl = fileurl;
            }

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
    }
}
