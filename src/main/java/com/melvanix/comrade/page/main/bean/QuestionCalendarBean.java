/*
 * Mutable holder for a code, a message and a list of per-date entries. Each entry pairs a date
 * string with an int questionId and a status string, and the class has no logic.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class QuestionCalendarBean {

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
         * date and status are plain Strings with no parsing or validation here, and questionId
         * reads 0 when unset.
         */
        private String date;
        private int questionId;
        private String status;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
