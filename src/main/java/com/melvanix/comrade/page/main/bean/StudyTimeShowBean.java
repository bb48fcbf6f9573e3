/*
 * Carries one BodyBean with a title, a name and two separate int fields, hour and minute. Nothing
 * combines, checks or normalizes the two numbers.
 */
package com.melvanix.comrade.page.main.bean;

public class StudyTimeShowBean {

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
        private String name;
        /**
         * The setters accept any int, so a minute of 75 or a negative hour is stored unchanged.
         * Unset fields read 0.
         */
        private int hour;
        private int minute;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }
    }
}
