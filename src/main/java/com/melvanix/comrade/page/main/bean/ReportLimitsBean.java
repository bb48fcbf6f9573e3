/*
 * Mutable holder for a code, a message and one body with an int sppId plus name, org name, title
 * and content strings.
 */
package com.melvanix.comrade.page.main.bean;

import java.io.Serializable;

/**
 * Both this class and its BodyBean implement Serializable, and every field is a String, an int or
 * a BodyBean. A filled instance can therefore go whole through Java serialization.
 */
public class ReportLimitsBean implements Serializable {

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

    public static class BodyBean implements Serializable {

        /**
         * sppId reads 0 when never set, so an unset id cannot be told apart from an id of 0.
         */
        private int sppId;
        private String name;
        private String orgName;
        private String title;
        private String content;

        public int getSppId() {
            return sppId;
        }

        public void setSppId(int sppId) {
            this.sppId = sppId;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
