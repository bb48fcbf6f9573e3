/*
 * Holds the daily question response. Its body carries the question content, answer, answer type,
 * comment, id and option list. The options are what QuestionSelectAdapter shows, and their select
 * flag keeps the user's choice between binds.
 */
package com.melvanix.comrade.login.bean;

import java.util.List;

public class QuestionEveryDayBean {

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

        private String answer;
        private String content;
        private String answerType;
        /**
         * Null when not set; the adapter holds these same option objects, so select changes made
         * on them show on the next bind.
         */
        private List<OptionsBean> options;
        /**
         * A primitive int, so a missing id reads as 0.
         */
        private int questionId;
        private String comment;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAnswerType() {
            return answerType;
        }

        public void setAnswerType(String answerType) {
            this.answerType = answerType;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public static class OptionsBean {

            /**
             * False by default, so every option starts unchecked; getSelectedTitles joins the
             * titles of the options set to true.
             */
            private boolean select;
            /**
             * The property is named tilte through getTilte and setTilte, so a property-based
             * mapper matches a key with that spelling.
             */
            private String tilte;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getTilte() {
                return tilte;
            }

            public void setTilte(String tilte) {
                this.tilte = tilte;
            }
        }
    }
}
