/*
 * Holds a list of dated entries under code and msg strings. Each entry keeps its date as four
 * independent strings (year, monthDay, day, month) alongside title, bar, dohandle, handleId and
 * type strings. Nothing links the date parts, so a setter on one never updates the others. All
 * accessors store or return fields unchanged.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class OrgDynamicsListBean {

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

    public static class BodyBean {

        /**
         * The four date strings are set separately. A caller that changes month must also set
         * monthDay itself if both are shown, since neither is computed from the other.
         */
        private String year;
        private String monthDay;
        private String day;
        private String month;
        private String title;
        private String bar;
        private String dohandle;
        /**
         * handleId is a String here, unlike the int ids in the other beans, so it keeps any text
         * given, including leading zeros such as "007".
         */
        private String handleId;
        private String type;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonthDay() {
            return monthDay;
        }

        public void setMonthDay(String monthDay) {
            this.monthDay = monthDay;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBar() {
            return bar;
        }

        public void setBar(String bar) {
            this.bar = bar;
        }

        public String getDohandle() {
            return dohandle;
        }

        public void setDohandle(String dohandle) {
            this.dohandle = dohandle;
        }

        public String getHandleId() {
            return handleId;
        }

        public void setHandleId(String handleId) {
            this.handleId = handleId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
