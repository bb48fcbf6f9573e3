/*
 * Mutable holder for a code, a message and one question body: a list of options plus the answer,
 * status, user answer, content and comment strings. No method links these fields, so nothing here
 * checks that answer or userAnswer names one of the options. Any such comparison is left to
 * callers.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class QuestionDetailsBean {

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
         * The options list reference is stored as given and stays null when never set.
         */
        private List<OptionsBean> options;
        private String answer;
        private String status;
        private String userAnswer;
        private String content;
        private String comment;

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUserAnswer() {
            return userAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            this.userAnswer = userAnswer;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * One option; isSelect is an int, not a boolean, so it is 0 until set and holds whatever
         * value was stored.
         */
        public static class OptionsBean {

            private int isSelect;
            /**
             * The field and its accessors are spelled tilte, and renaming any of them changes the
             * property name that reflection or bean-property tools see.
             */
            private String tilte;
            private String content;

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }

            public String getTilte() {
                return tilte;
            }

            public void setTilte(String tilte) {
                this.tilte = tilte;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
