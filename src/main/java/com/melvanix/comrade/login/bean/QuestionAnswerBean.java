/*
 * Holds a response with a code, a message and a body of four integer counters named leiji,
 * zhengque, lou and lv.
 */
package com.melvanix.comrade.login.bean;

import java.io.Serializable;

public class QuestionAnswerBean {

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
     * Only the body implements Serializable, so it alone can go into an Intent or Bundle; the
     * wrapper cannot.
     */
    public static class BodyBean implements Serializable {

        /**
         * The counters are primitive ints, so one the response leaves out reads as 0 rather than
         * null.
         */
        private int leiji;
        private int zhengque;
        private int lou;
        private int lv;

        public int getLeiji() {
            return leiji;
        }

        public void setLeiji(int leiji) {
            this.leiji = leiji;
        }

        public int getZhengque() {
            return zhengque;
        }

        public void setZhengque(int zhengque) {
            this.zhengque = zhengque;
        }

        public int getLou() {
            return lou;
        }

        public void setLou(int lou) {
            this.lou = lou;
        }

        public int getLv() {
            return lv;
        }

        public void setLv(int lv) {
            this.lv = lv;
        }
    }
}
