/*
 * Wraps a code, msg and body list response. Each BodyBean holds a name, a headImage string and an
 * int communistId, all reached by plain getters and setters with no checks.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class MainGoCommunityOtherMapBean {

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

        private String name;
        private String headImage;
        /**
         * A primitive int, so it reads 0 when absent and can never be null. Code that looks
         * entries up by this id must treat 0 with care.
         */
        private int communistId;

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

        public int getCommunistId() {
            return communistId;
        }

        public void setCommunistId(int communistId) {
            this.communistId = communistId;
        }
    }
}
