/*
 * Holds a code, a msg and a list of BodyBean entries. Each entry carries orgName, name, createTime
 * and content text, a list of image URL strings, an isDel string and an int rid, all mutable with
 * plain accessors.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class VolunteerContentLookMoreBean {

    private String code;
    private String msg;
    /**
     * Null rather than empty until setBody runs, so code iterating it must check first.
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

        private String orgName;
        private String name;
        private String createTime;
        private String content;
        /**
         * Held by reference and may be null independently of body. An entry with no images can
         * have either a null list or an empty one.
         */
        private List<String> imgUrl;
        /**
         * A string, not a boolean, so tests on it must compare text with equals.
         */
        private String isDel;
        /**
         * Defaults to 0, so an entry whose rid was never set reads 0.
         */
        private int rid;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }
    }
}
