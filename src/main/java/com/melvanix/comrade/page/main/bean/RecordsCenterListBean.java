/*
 * Mutable holder for a code, a message and a list of record entries, each with an int paperId plus
 * name, time and format strings. The class has no logic.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class RecordsCenterListBean {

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
         * paperId is an int, so an entry where it was never set reads 0.
         */
        private int paperId;
        private String name;
        /**
         * time is kept as raw text; no parsing into a date happens in this class.
         */
        private String time;
        private String format;

        public int getPaperId() {
            return paperId;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }
    }
}
