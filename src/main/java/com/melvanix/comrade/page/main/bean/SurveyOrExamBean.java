/*
 * Holds a code, a message and a list of BodyBean entries. Each entry has a title, an orgName, two
 * time strings, an isAnswer string, a status string and an int olId. No accessor checks or
 * transforms a value.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class SurveyOrExamBean {

    private String code;
    private String msg;
    /**
     * Null until set. The stored list is the caller's own reference.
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

        private String title;
        private String orgName;
        /**
         * endTime and time are plain Strings, and nothing here parses them. Comparing them with
         * compareTo orders them character by character, not as dates.
         */
        private String endTime;
        private String time;
        /**
         * A String rather than a boolean, read with getIsAnswer. Compare it with equals, and
         * expect null when it was never set.
         */
        private String isAnswer;
        private String status;
        /**
         * An unset olId reads 0, the same as one explicitly set to 0.
         */
        private int olId;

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

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getIsAnswer() {
            return isAnswer;
        }

        public void setIsAnswer(String isAnswer) {
            this.isAnswer = isAnswer;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getOlId() {
            return olId;
        }

        public void setOlId(int olId) {
            this.olId = olId;
        }
    }
}
