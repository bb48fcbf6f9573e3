/*
 * Holds the reply to a role change: code, msg and a BodyBean with the resulting role as a String,
 * the same shape as LiveJoinRoomBean.
 */
package com.melvanix.comrade.page.live.bean;

public class LiveSetAdmin1Bean {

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
         * role is null until set, so compare it with a constant first, as in "x".equals(role), to
         * avoid a NullPointerException.
         */
        private String role;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }
}
