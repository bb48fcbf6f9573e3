/*
 * Holds a reply whose body describes one record: title, content, time, a long timestamp, cynum,
 * cyName, jdOrgName, activityPlan and an int caId. Values are stored and returned as given, with
 * no parsing.
 */
package com.melvanix.comrade.page.main.bean;

public class MainGoCommunityDetailBean {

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

        /**
         * A long, so values beyond the int range (above 2147483647) are kept whole; it reads 0
         * when never set.
         */
        private long timestamp;
        /**
         * time is a String kept next to timestamp; nothing here keeps the two consistent.
         */
        private String time;
        /**
         * cynum is a String, not a number, so arithmetic on it needs a parse first.
         */
        private String cynum;
        /**
         * caId is an int and reads 0 when absent, the same as a real 0.
         */
        private int caId;
        private String cyName;
        private String content;
        private String title;
        private String jdOrgName;
        /**
         * activityPlan is free text with no length or format checked.
         */
        private String activityPlan;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCynum() {
            return cynum;
        }

        public void setCynum(String cynum) {
            this.cynum = cynum;
        }

        public int getCaId() {
            return caId;
        }

        public void setCaId(int caId) {
            this.caId = caId;
        }

        public String getCyName() {
            return cyName;
        }

        public void setCyName(String cyName) {
            this.cyName = cyName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getJdOrgName() {
            return jdOrgName;
        }

        public void setJdOrgName(String jdOrgName) {
            this.jdOrgName = jdOrgName;
        }

        public String getActivityPlan() {
            return activityPlan;
        }

        public void setActivityPlan(String activityPlan) {
            this.activityPlan = activityPlan;
        }
    }
}
