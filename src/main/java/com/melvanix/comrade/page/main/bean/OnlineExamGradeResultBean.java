/*
 * Wraps a code, msg and single-object body response holding the result of one exam. The result has
 * title, time, orgName, endTime and status strings, a scoreMemo beside an int score, and int
 * counts of wrong and unanswered items.
 */
package com.melvanix.comrade.page.main.bean;

public class OnlineExamGradeResultBean {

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

        private String title;
        private String time;
        /**
         * An int, unlike the String score on each question in OnlineExamQuestionBean. Comparing or
         * adding it to those per-question values means parsing them first.
         */
        private int score;
        private String scoreMemo;
        /**
         * errorNum and notAnswerNum are stored as given. The class derives neither from the other
         * or from score, so nothing keeps the three consistent.
         */
        private int errorNum;
        private int notAnswerNum;
        private int paperId;
        /**
         * An int here but a String in OnlineExamDetailBean, so one of the two duration values must
         * be converted before they can be compared.
         */
        private int duration;
        private String orgName;
        private String endTime;
        /**
         * A free String with no constants or checks. Callers compare it with equals against the
         * values they expect.
         */
        private String status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getScoreMemo() {
            return scoreMemo;
        }

        public void setScoreMemo(String scoreMemo) {
            this.scoreMemo = scoreMemo;
        }

        public int getErrorNum() {
            return errorNum;
        }

        public void setErrorNum(int errorNum) {
            this.errorNum = errorNum;
        }

        public int getNotAnswerNum() {
            return notAnswerNum;
        }

        public void setNotAnswerNum(int notAnswerNum) {
            this.notAnswerNum = notAnswerNum;
        }

        public int getPaperId() {
            return paperId;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
