/*
 * Holds a response with a code, a message and a body of one name and four figures: all, correct
 * and leak as whole numbers, and lv as a float.
 */
package com.melvanix.comrade.login.bean;

public class QuestionWeekAnswerBean {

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

        private String name;
        /**
         * The primitive fields read 0 when nothing sets them.
         */
        private int all;
        private int correct;
        private int leak;
        /**
         * A float here, while QuestionAnswerBean's lv is an int, so code reading both cannot treat
         * lv as one type.
         */
        private float lv;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public int getLeak() {
            return leak;
        }

        public void setLeak(int leak) {
            this.leak = leak;
        }

        public float getLv() {
            return lv;
        }

        public void setLv(float lv) {
            this.lv = lv;
        }
    }
}
