/*
 * Holds a reply with a code, a msg and a list of BodyBean entries, each giving a name, head image,
 * organization, time, type and content. It has the same reply shape as the single-item detail
 * bean, except that body is a list, so callers must check it for null before iterating.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class ActiveJoinDetailMoreBean {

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

    /**
     * Static nested class, so list elements can be built without an outer instance.
     */
    public static class BodyBean {

        private String name;
        private String orgName;
        private String time;
        private String headImage;
        /**
         * type is kept as a String, and its values are not checked here.
         */
        private String type;
        private String content;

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

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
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
    }
}
