/*
 * Models a three-level tree. The outer object has code and msg strings and one BodyBean, which
 * holds a show string and a list of ItemsBean rows, each carrying two names and an int score.
 * Nothing is computed here: values only pass in through setters and out through getters, so the
 * order of calls does not matter.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class OnlineExamRankingBean {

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
         * Stored as given: getItems returns the same list instance that was passed to setItems, so
         * edits a caller makes to it change this bean. It is null until set.
         */
        private List<ItemsBean> items;
        private String show;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public static class ItemsBean {

            private String orgName;
            private String name;
            private int score;

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
