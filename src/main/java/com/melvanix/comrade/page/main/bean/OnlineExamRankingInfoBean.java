/*
 * Wraps a single BodyBean under code and msg strings. The body carries two int ranks plus text
 * fields for an image reference, a name, an organisation name and a title. Every accessor only
 * stores or returns a field, so no call order is required.
 */
package com.melvanix.comrade.page.main.bean;

public class OnlineExamRankingInfoBean {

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
         * Both ranks are primitive ints, so a body whose ranks were never set reports 0 for each
         * rather than null. Callers cannot tell a missing rank from a rank of 0.
         */
        private int myRank;
        private int orgRank;
        /**
         * Kept as an unparsed string; nothing here checks its form.
         */
        private String headImage;
        private String name;
        private String orgName;
        private String title;

        public int getMyRank() {
            return myRank;
        }

        public void setMyRank(int myRank) {
            this.myRank = myRank;
        }

        public int getOrgRank() {
            return orgRank;
        }

        public void setOrgRank(int orgRank) {
            this.orgRank = orgRank;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
