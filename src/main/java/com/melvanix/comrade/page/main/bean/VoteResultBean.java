/*
 * Data holder for vote results: a code/msg envelope whose BodyBean holds votenum, put and voteput
 * as ints, plus a list of ItemsBean rows. Each row has a type, org name, name and its own int
 * votenum. Fields are stored and returned as given.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class VoteResultBean {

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
         * All three counters are primitive ints, so missing values read 0, and nothing here
         * relates them to each other or to the item counts.
         */
        private int votenum;
        private int put;
        private int voteput;
        /**
         * getItems returns this same list, not a copy.
         */
        private List<ItemsBean> items;

        public int getVotenum() {
            return votenum;
        }

        public void setVotenum(int votenum) {
            this.votenum = votenum;
        }

        public int getPut() {
            return put;
        }

        public void setPut(int put) {
            this.put = put;
        }

        public int getVoteput() {
            return voteput;
        }

        public void setVoteput(int voteput) {
            this.voteput = voteput;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Static nested, so items can be created without a BodyBean instance.
         */
        public static class ItemsBean {

            private String type;
            private String orgName;
            private String name;
            /**
             * This is an int, while VoteContentBean uses double for votenum, so the two beans
             * can't share count values without a conversion.
             */
            private int votenum;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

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

            public int getVotenum() {
                return votenum;
            }

            public void setVotenum(int votenum) {
                this.votenum = votenum;
            }
        }
    }
}
