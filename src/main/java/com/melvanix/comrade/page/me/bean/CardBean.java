/*
 * Data holder for a code/msg envelope whose single body carries two strings, content and bar,
 * stored and returned without checks.
 */
package com.melvanix.comrade.page.me.bean;

public class CardBean {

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

    /**
     * Static nested, so it can be built on its own; getBody returns null until setBody is called.
     */
    public static class BodyBean {

        private String content;
        private String bar;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBar() {
            return bar;
        }

        public void setBar(String bar) {
            this.bar = bar;
        }
    }
}
