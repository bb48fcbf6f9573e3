/*
 * Mutable holder for a code, a message and a list of entries, each with content text, an int spoId
 * and a type string. No method relates these fields.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class ReportAppraiseBean {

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

        private String content;
        /**
         * spoId reads 0 when unset, and type is a plain String checked against no fixed set of
         * values.
         */
        private int spoId;
        private String type;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getSpoId() {
            return spoId;
        }

        public void setSpoId(int spoId) {
            this.spoId = spoId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
