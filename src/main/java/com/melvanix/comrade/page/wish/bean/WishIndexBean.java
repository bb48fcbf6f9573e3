/*
 * Carries a wish list response: a code and msg plus a list of wish entries. Each entry holds a
 * numeric swId, focus and recommend flags, the author's name, head image and organisation, the
 * text, and media described by fileUrl, suffix and imgnum. Primitive fields become 0 or false when
 * the source omits them, while strings stay null, so a missing flag cannot be told apart from
 * false.
 */
package com.melvanix.comrade.page.wish.bean;

import java.util.List;

public class WishIndexBean {

    private String code;
    private String msg;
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
         * swId is an int here, but the claim screen takes it as a String extra, so it must be
         * converted when passed along.
         */
        private int swId;
        /**
         * The boolean getters are named isMyFocus and isRecommend, the bean naming that maps them
         * to the myFocus and recommend properties.
         */
        private boolean myFocus;
        private boolean recommend;
        /**
         * suffix, fileUrl and imgnum are stored separately and never checked against one another;
         * imgnum is not derived from fileUrl.
         */
        private String suffix;
        private String fileUrl;
        private String headImage;
        private int imgnum;
        private String name;
        private String orgName;
        private String content;

        public int getSwId() {
            return swId;
        }

        public void setSwId(int swId) {
            this.swId = swId;
        }

        public boolean isMyFocus() {
            return myFocus;
        }

        public void setMyFocus(boolean myFocus) {
            this.myFocus = myFocus;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getImgnum() {
            return imgnum;
        }

        public void setImgnum(int imgnum) {
            this.imgnum = imgnum;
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
    }
}
