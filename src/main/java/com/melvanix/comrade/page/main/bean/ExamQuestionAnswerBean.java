/*
 * Holds a reply whose body carries a result summary: allscore, totalScore, answerTime and total.
 * Values are stored and returned as given, with nothing computed.
 */
package com.melvanix.comrade.page.main.bean;

import java.io.Serializable;

public class ExamQuestionAnswerBean {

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
     * Only this inner class implements Serializable, not the outer envelope, so the body can be
     * serialized on its own. All its fields are Strings or ints, which are serializable too.
     */
    public static class BodyBean implements Serializable {

        /**
         * allscore is a String while totalScore is an int, so comparing them needs a parse first.
         */
        private String allscore;
        private int totalScore;
        private String answerTime;
        private int total;

        public String getAllscore() {
            return allscore;
        }

        public void setAllscore(String allscore) {
            this.allscore = allscore;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public String getAnswerTime() {
            return answerTime;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
