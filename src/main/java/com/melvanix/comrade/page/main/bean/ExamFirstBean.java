/*
 * Holds a reply whose body gives the header of one exam: title, memo, and the ints totalScore,
 * duration and qid. There is no logic; values are stored and returned as given.
 */
package com.melvanix.comrade.page.main.bean;

public class ExamFirstBean {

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
        private String memo;
        /**
         * totalScore and duration are plain ints with no unit or range checked here; each reads 0
         * when never set.
         */
        private int totalScore;
        private int duration;
        /**
         * qid is an int, so a missing qid reads as 0, the same as a real id of 0.
         */
        private int qid;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getQid() {
            return qid;
        }

        public void setQid(int qid) {
            this.qid = qid;
        }
    }
}
