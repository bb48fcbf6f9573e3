/*
 * Holds a reply listing past items, each with a theme image, title, organizer, applyNum and
 * activityId. activityId has the same name and type as the field in
 * ActiveJoinHistoryDetailBean.BodyBean.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class ActiveJoinHistoryListBean {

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

        private String themeUrl;
        private String title;
        private String orgName;
        /**
         * applyNum is a String here, so it must be parsed before any arithmetic.
         */
        private String applyNum;
        /**
         * Defaults to 0 if the reply leaves it out.
         */
        private int activityId;

        public String getThemeUrl() {
            return themeUrl;
        }

        public void setThemeUrl(String themeUrl) {
            this.themeUrl = themeUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(String applyNum) {
            this.applyNum = applyNum;
        }

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }
    }
}
