/*
 * Holds a reply whose body describes the current person: headImage, name, orgName and two further
 * values, outTime and allOrg. Every body field is a String and nothing is parsed or checked, so
 * values come back exactly as they were set.
 */
package com.melvanix.comrade.page.main.bean;

/**
 * 社区活动主页（community/communityIndex）：本人头像、姓名、组织，进社区次数和结对社区数
 */
public class MainGoCommunityBean {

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
         * headImage is kept as text; nothing here loads or checks it.
         */
        private String headImage;
        private String name;
        private String orgName;
        /**
         * outTime and allOrg are Strings, so if they hold numbers, adding or comparing them needs
         * a parse, which can fail on non-digit text.
         */
        private String outTime;
        private String allOrg;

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

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public String getAllOrg() {
            return allOrg;
        }

        public void setAllOrg(String allOrg) {
            this.allOrg = allOrg;
        }
    }
}
