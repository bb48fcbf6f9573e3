/*
 * Data holder for a vote's content: a code/msg envelope whose single BodyBean carries the vote's
 * state, total votenum, title, memo and a list of VoteObjectsBean candidates. Each candidate
 * carries its own votenum, a myVote flag, descriptive strings, an image address and an int obId.
 * Accessors only store and return fields, with no checks or copies.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class VoteContentBean {

    private String code;
    private String msg;
    /**
     * A single object here, not a list as in the list-style beans, so getBody returns null until
     * set.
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
         * state is free text; nothing here limits its values.
         */
        private String state;
        /**
         * votenum is a double, while VoteResultBean keeps its counts as int, so moving a count
         * between them needs a cast that drops any fraction; for example, 12.7 becomes 12.
         */
        private double votenum;
        private String title;
        private String memo;
        /**
         * Returned by reference, so changes made through the getter alter this bean.
         */
        private List<VoteObjectsBean> voteObjects;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public double getVotenum() {
            return votenum;
        }

        public void setVotenum(double votenum) {
            this.votenum = votenum;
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

        public List<VoteObjectsBean> getVoteObjects() {
            return voteObjects;
        }

        public void setVoteObjects(List<VoteObjectsBean> voteObjects) {
            this.voteObjects = voteObjects;
        }

        /**
         * Static nested two levels deep, so a candidate can be built without any outer instance.
         */
        public static class VoteObjectsBean {

            /**
             * Primitive boolean, so a candidate reads as not voted (false) when never set.
             */
            private boolean myVote;
            private String type;
            private String name;
            private String duty;
            private String orgName;
            private String introduction;
            /**
             * This candidate's own count, separate from the body's votenum; nothing here keeps the
             * candidate counts summing to the body total.
             */
            private double votenum;
            private String imgUrl;
            /**
             * obId reads 0 when never set.
             */
            private int obId;

            public boolean isMyVote() {
                return myVote;
            }

            public void setMyVote(boolean myVote) {
                this.myVote = myVote;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDuty() {
                return duty;
            }

            public void setDuty(String duty) {
                this.duty = duty;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public double getVotenum() {
                return votenum;
            }

            public void setVotenum(double votenum) {
                this.votenum = votenum;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getObId() {
                return obId;
            }

            public void setObId(int obId) {
                this.obId = obId;
            }
        }
    }
}
