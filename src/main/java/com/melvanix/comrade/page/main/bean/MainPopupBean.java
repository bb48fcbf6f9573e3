/*
 * Wraps a code, msg and single-object body response. Its BodyBean pairs a name and a time string
 * with five double-valued figures.
 */
package com.melvanix.comrade.page.main.bean;

public class MainPopupBean {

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
     * Stays null until setBody runs, so getBody().getQuestion() on an empty wrapper throws
     * NullPointerException rather than returning 0.
     */
    public static class BodyBean {

        private String name;
        private String time;
        /**
         * The five figures are doubles, so a whole value prints with a trailing fraction:
         * String.valueOf(3.0) gives "3.0". Showing "3" needs a cast to int or a format such as
         * "%.0f". Figures that were never set read 0.0.
         */
        private double question;
        private double speak;
        private double party;
        private double online;
        private double lecture;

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

        public double getQuestion() {
            return question;
        }

        public void setQuestion(double question) {
            this.question = question;
        }

        public double getSpeak() {
            return speak;
        }

        public void setSpeak(double speak) {
            this.speak = speak;
        }

        public double getParty() {
            return party;
        }

        public void setParty(double party) {
            this.party = party;
        }

        public double getOnline() {
            return online;
        }

        public void setOnline(double online) {
            this.online = online;
        }

        public double getLecture() {
            return lecture;
        }

        public void setLecture(double lecture) {
            this.lecture = lecture;
        }
    }
}
