/*
 * Wraps a code, msg and single-object body response describing one exam: a flag, several display
 * strings, a double testNum and an int paperId.
 */
package com.melvanix.comrade.page.main.bean;

public class OnlineExamDetailBean {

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

        private boolean flag;
        private String title;
        private String allScope;
        private String redminTitle;
        private String orgName;
        /**
         * duration and passScore are Strings here, while OnlineExamListBean and
         * OnlineExamGradeResultBean hold duration as int. Moving a value between them needs
         * Integer.parseInt, which throws on text such as a blank string.
         */
        private String duration;
        private String passScore;
        /**
         * A double, so a count of 20 reads back as 20.0. Cast it to int before using it as a loop
         * bound or array size.
         */
        private double testNum;
        /**
         * An int, like the paperId in the list and result beans, so it passes between them without
         * conversion.
         */
        private int paperId;

        /**
         * Named getFlag, not isFlag like the boolean getters in the other beans here, so code that
         * calls isFlag by name will not find it.
         */
        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAllScope() {
            return allScope;
        }

        public void setAllScope(String allScope) {
            this.allScope = allScope;
        }

        public String getRedminTitle() {
            return redminTitle;
        }

        public void setRedminTitle(String redminTitle) {
            this.redminTitle = redminTitle;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getPassScore() {
            return passScore;
        }

        public void setPassScore(String passScore) {
            this.passScore = passScore;
        }

        public double getTestNum() {
            return testNum;
        }

        public void setTestNum(double testNum) {
            this.testNum = testNum;
        }

        public int getPaperId() {
            return paperId;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }
    }
}
