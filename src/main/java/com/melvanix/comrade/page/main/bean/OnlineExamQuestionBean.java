/*
 * Holds an exam question response in three nested levels. BodyBean carries the duration, the
 * counts and a list of ItemsBeanX groups. Each group has a questionType and a list of ItemsBean
 * questions, and each question has a list of OptionsBean choices. Reaching one choice takes
 * getBody().getItems().get(i).getItems().get(j).getOptions().get(k), and any level is null if
 * never set. Only the two innermost levels implement Serializable, so a single question with its
 * options can be serialized, but the wrapper and the groups cannot.
 */
package com.melvanix.comrade.page.main.bean;

import java.io.Serializable;
import java.util.List;

public class OnlineExamQuestionBean {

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
     * Holds duration and three int counts with no link between them. Setting correctNum changes
     * neither errorNum nor count, so nothing keeps correctNum plus errorNum equal to count.
     */
    public static class BodyBean {

        private int duration;
        /**
         * Holds groups, not questions. With two groups of 5 and 3 questions, items.size() is 2,
         * and the question total comes from summing each group's getItems().size(), giving 8.
         */
        private List<ItemsBeanX> items;
        private int correctNum;
        private int errorNum;
        private int count;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public List<ItemsBeanX> getItems() {
            return items;
        }

        public void setItems(List<ItemsBeanX> items) {
            this.items = items;
        }

        public int getCorrectNum() {
            return correctNum;
        }

        public void setCorrectNum(int correctNum) {
            this.correctNum = correctNum;
        }

        public int getErrorNum() {
            return errorNum;
        }

        public void setErrorNum(int errorNum) {
            this.errorNum = errorNum;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public static class ItemsBeanX {

            private List<ItemsBean> items;
            private String questionType;

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public String getQuestionType() {
                return questionType;
            }

            public void setQuestionType(String questionType) {
                this.questionType = questionType;
            }

            /**
             * Implements Serializable, and its options list holds OptionsBean, which does too. The
             * list object itself must also be of a serializable class such as ArrayList, or
             * writing fails with NotSerializableException. No serialVersionUID is declared, so
             * changing the fields changes the derived id, and older serialized questions fail to
             * load.
             */
            public static class ItemsBean implements Serializable {

                private String essayImgAnswer;
                /**
                 * Reads 0 when never set. Nothing in this class sorts by it, so list order is the
                 * order in which the list was filled.
                 */
                private int sortNum;
                private String title;
                /**
                 * Kept as a String, so adding question scores needs Double.parseDouble on each
                 * one, and a null or blank value throws.
                 */
                private String score;
                private String titleUrl;
                private String parsingUrl;
                private List<OptionsBean> options;
                private String parsing;
                private String correct;
                private boolean headFinish;
                /**
                 * The class never compares myAnswer, answer or correct, and any of them may be
                 * null. Comparing them needs Objects.equals or a null check first.
                 */
                private String myAnswer;
                private String answer;
                /**
                 * These two fields start with a capital J, so their accessors are isJHeadFinish
                 * and isJSelect. The JavaBeans rule for names whose first two letters are capitals
                 * keeps the property names as JHeadFinish and JSelect.
                 */
                private boolean JHeadFinish;
                private boolean JSelect;
                private String essayAnswer;

                public String getEssayImgAnswer() {
                    return essayImgAnswer;
                }

                public void setEssayImgAnswer(String essayImgAnswer) {
                    this.essayImgAnswer = essayImgAnswer;
                }

                public int getSortNum() {
                    return sortNum;
                }

                public void setSortNum(int sortNum) {
                    this.sortNum = sortNum;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getTitleUrl() {
                    return titleUrl;
                }

                public void setTitleUrl(String titleUrl) {
                    this.titleUrl = titleUrl;
                }

                public String getParsingUrl() {
                    return parsingUrl;
                }

                public void setParsingUrl(String parsingUrl) {
                    this.parsingUrl = parsingUrl;
                }

                public List<OptionsBean> getOptions() {
                    return options;
                }

                public void setOptions(List<OptionsBean> options) {
                    this.options = options;
                }

                public String getParsing() {
                    return parsing;
                }

                public void setParsing(String parsing) {
                    this.parsing = parsing;
                }

                public String getCorrect() {
                    return correct;
                }

                public void setCorrect(String correct) {
                    this.correct = correct;
                }

                public boolean isHeadFinish() {
                    return headFinish;
                }

                public void setHeadFinish(boolean headFinish) {
                    this.headFinish = headFinish;
                }

                public String getMyAnswer() {
                    return myAnswer;
                }

                public void setMyAnswer(String myAnswer) {
                    this.myAnswer = myAnswer;
                }

                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                public boolean isJHeadFinish() {
                    return JHeadFinish;
                }

                public void setJHeadFinish(boolean JHeadFinish) {
                    this.JHeadFinish = JHeadFinish;
                }

                public boolean isJSelect() {
                    return JSelect;
                }

                public void setJSelect(boolean JSelect) {
                    this.JSelect = JSelect;
                }

                public String getEssayAnswer() {
                    return essayAnswer;
                }

                public void setEssayAnswer(String essayAnswer) {
                    this.essayAnswer = essayAnswer;
                }

                /**
                 * Each choice has an int opId, content text, an isTrue string and a select flag.
                 * It implements Serializable so it can be written along with its ItemsBean.
                 */
                public static class OptionsBean implements Serializable {

                    /**
                     * A String despite its name, so the getter is getIsTrue, and testing it is a
                     * string comparison rather than a boolean check.
                     */
                    private String isTrue;
                    /**
                     * Starts false and changes only through setSelect. Because getOptions returns
                     * the held list itself, a change made through one reference is seen by every
                     * holder of that list.
                     */
                    private boolean select;
                    private int opId;
                    private String content;

                    public String getIsTrue() {
                        return isTrue;
                    }

                    public void setIsTrue(String isTrue) {
                        this.isTrue = isTrue;
                    }

                    public boolean isSelect() {
                        return select;
                    }

                    public void setSelect(boolean select) {
                        this.select = select;
                    }

                    public int getOpId() {
                        return opId;
                    }

                    public void setOpId(int opId) {
                        this.opId = opId;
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
    }
}
