/*
 * Holds a code, a message and a list of BodyBean entries, each just a title and an int styId. It
 * has no logic beyond field access.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class StudySearchHotspotBean {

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

        private String title;
        /**
         * Same name and int type as styId in StudyListBean and StudySearchContentBean, so values
         * compare with == directly.
         */
        private int styId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getStyId() {
            return styId;
        }

        public void setStyId(int styId) {
            this.styId = styId;
        }
    }
}
