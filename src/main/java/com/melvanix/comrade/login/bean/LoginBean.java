/*
 * Holds the login response: a code and message from the server, and a body with the signed-in
 * member's identity, organisation and profile fields. It is a plain getter/setter bean, so a
 * property-based JSON mapper fills it by matching property names to response keys. Renaming a
 * getter or setter changes which key it reads.
 */
package com.melvanix.comrade.login.bean;

/**
 * 登录返回的用户信息
 */
public class LoginBean {

    private String code;
    private String msg;
    /**
     * Null until something sets it, so read it only after checking it.
     */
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
     * Static nested class, so a mapper can create it without an outer instance; every field, ids
     * included, is a String.
     */
    public static class BodyBean {
        private String communistId;
        private String name;
        private String orgId;
        private String orgChainId;
        private String orgName;
        private String phone;
        private String headImage;
        private String imToken;

        public String getCommunistId() {
            return communistId;
        }

        public void setCommunistId(String communistId) {
            this.communistId = communistId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgChainId() {
            return orgChainId;
        }

        public void setOrgChainId(String orgChainId) {
            this.orgChainId = orgChainId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getImToken() {
            return imToken;
        }

        public void setImToken(String imToken) {
            this.imToken = imToken;
        }
    }
}
