/*
 * Holds a code, a message and a body whose only field is the String sttId.
 */
package com.melvanix.comrade.page.main.bean;

public class StudyTimerBean {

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
         * A String, not an int like the ids in the other study beans, so it is compared with
         * equals and may be null.
         */
        private String sttId;

        public String getSttId() {
            return sttId;
        }

        public void setSttId(String sttId) {
            this.sttId = sttId;
        }
    }
}
