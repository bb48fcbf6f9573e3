/*
 * Carries a code, msg and body list response. Its BodyBean entries can be written through Java
 * serialization, but the outer wrapper class does not implement Serializable. Entries mix strings,
 * two ints and one boolean.
 */
package com.melvanix.comrade.page.main.bean;

import java.io.Serializable;
import java.util.List;

public class MainGoCommunityMyRecordBean {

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
     * All fields are strings or primitives, so an entry serializes on its own. No serialVersionUID
     * is declared, so the JVM derives one from the class shape, and adding or renaming a field
     * makes earlier serialized entries unreadable.
     */
    public static class BodyBean implements Serializable {

        private String e;
        private String n;
        private String type;
        private String content;
        private int flag;
        /**
         * Starts false and stays false until setClick is called, since nothing else in the class
         * touches it.
         */
        private boolean click;
        private int apId;

        public String getE() {
            return e;
        }

        public void setE(String e) {
            this.e = e;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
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

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public int getApId() {
            return apId;
        }

        public void setApId(int apId) {
            this.apId = apId;
        }
    }
}
