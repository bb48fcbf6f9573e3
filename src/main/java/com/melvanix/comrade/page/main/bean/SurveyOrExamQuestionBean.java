/*
 * Holds a three-level tree of plain data. The top object has a code, a msg and one BodyBean, the
 * BodyBean has a list of ProblemsBean, and each ProblemsBean has a list of OptionsBean. Every
 * class is a mutable holder with a default constructor and a getter and setter for each field.
 * Nothing is checked, copied or derived. The nested classes are static, so each one can be created
 * and filled without an outer instance and attached later through the parent's setter.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class SurveyOrExamQuestionBean {

    private String code;
    private String msg;
    /**
     * Stays null until setBody is called, so a chained read such as getBody().getProblems() must
     * check for null at each level.
     */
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
         * The setter stores the caller's list and the getter hands back that same reference, so
         * edits made through either one change this bean's contents.
         */
        private List<ProblemsBean> problems;
        private String status;
        /**
         * Kept as text, not a boolean. The bean never parses it, so callers must compare its
         * string value with equals.
         */
        private String isAnswer;
        /**
         * Primitive int, so it reads 0 when it was never set. A bean built with new and given only
         * setTitle returns 0 here and null from getProblems.
         */
        private int duration;
        private String title;
        private String memo;

        public List<ProblemsBean> getProblems() {
            return problems;
        }

        public void setProblems(List<ProblemsBean> problems) {
            this.problems = problems;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsAnswer() {
            return isAnswer;
        }

        public void setIsAnswer(String isAnswer) {
            this.isAnswer = isAnswer;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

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

        /**
         * Each problem pairs its text fields with its own options list. No equals or hashCode is
         * defined, so two problems with identical values are still distinct objects in a list.
         */
        public static class ProblemsBean {

            private String type;
            private String title;
            private List<OptionsBean> options;
            private String answer;
            /**
             * An int that defaults to 0, so an unset qpId cannot be told apart from an explicit 0.
             */
            private int qpId;
            private String content;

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

            public int getQpId() {
                return qpId;
            }

            public void setQpId(int qpId) {
                this.qpId = qpId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public static class OptionsBean {

                /**
                 * The only boolean in the tree. It starts false, and its getter is named isFlag,
                 * following the JavaBeans naming convention for boolean properties.
                 */
                private boolean flag;
                /**
                 * A string, unlike flag above. It is never converted, so code deciding on an
                 * option must read it as text and not mix it up with flag.
                 */
                private String isTrue;
                private String content;
                /**
                 * Defaults to 0 like qpId. Nothing here enforces unique opId values across the
                 * options list.
                 */
                private int opId;

                public boolean isFlag() {
                    return flag;
                }

                public void setFlag(boolean flag) {
                    this.flag = flag;
                }

                public String getIsTrue() {
                    return isTrue;
                }

                public void setIsTrue(String isTrue) {
                    this.isTrue = isTrue;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public int getOpId() {
                    return opId;
                }

                public void setOpId(int opId) {
                    this.opId = opId;
                }
            }
        }
    }
}
