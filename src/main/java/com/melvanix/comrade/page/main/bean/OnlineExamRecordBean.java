/*
 * Holds a list of BodyBean records under code and msg strings, unlike the ranking beans, whose
 * body is a single object. Each record mixes int fields (score, paperId) with string fields for
 * duration, time, type, status and a free-text score memo. Accessors only store and return fields;
 * no value is derived from another.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class OnlineExamRecordBean {

    private String code;
    private String msg;
    /**
     * Null if never set. The list passed to setBody is kept by reference, not copied.
     */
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
         * duration and time are plain strings, so any arithmetic or sorting by them needs parsing
         * by the caller.
         */
        private String duration;
        private String time;
        /**
         * score is an int and defaults to 0, while scoreMemo is a separate string; setting one
         * never changes the other.
         */
        private int score;
        private String scoreMemo;
        private String type;
        private String title;
        private String orgName;
        private String status;
        private int paperId;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getPaperId() {
            return paperId;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }
    }
}
