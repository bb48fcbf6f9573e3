/*
 * Mutable holder for a code, a message and a list of ranking rows, each with a name, an int
 * corrects count and an org name. Rows keep the order they were stored in, and nothing here sorts
 * them.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class QuestionRankingBean {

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

        private String name;
        /**
         * corrects reads 0 for a row where it was never set, the same as a real count of zero.
         */
        private int corrects;
        private String orgName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCorrects() {
            return corrects;
        }

        public void setCorrects(int corrects) {
            this.corrects = corrects;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
