/*
 * Mutable holder for a code, a message and one body describing a single report: state, content,
 * title, name, org name, an ismy flag and an int sppId. It has no logic. Its body shares the
 * fields of ReportListBean.ItemsBean except endTime, and adds content and ismy.
 */
package com.melvanix.comrade.page.main.bean;

public class ReportListContentBean {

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

        private String sppState;
        private String content;
        private String title;
        private String name;
        private String orgName;
        /**
         * ismy is a primitive boolean, so it reads false when never set, and its accessors isIsmy
         * and setIsmy follow JavaBeans boolean naming.
         */
        private boolean ismy;
        /**
         * sppId reads 0 when unset, the same value a real id of zero would give.
         */
        private int sppId;

        public String getSppState() {
            return sppState;
        }

        public void setSppState(String sppState) {
            this.sppState = sppState;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public boolean isIsmy() {
            return ismy;
        }

        public void setIsmy(boolean ismy) {
            this.ismy = ismy;
        }

        public int getSppId() {
            return sppId;
        }

        public void setSppId(int sppId) {
            this.sppId = sppId;
        }
    }
}
