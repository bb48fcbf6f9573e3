/*
 * Mutable holder for a code, a message and one file record body with format, name, time, org name
 * and file URL, all Strings. It has no logic, so every field reads null until set.
 */
package com.melvanix.comrade.page.main.bean;

public class RecordsCenterContentBean {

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
         * format is kept as free text beside fileUrl, so nothing here checks that it matches the
         * file the URL points to.
         */
        private String format;
        private String name;
        private String time;
        private String orgName;
        /**
         * fileUrl is stored as a plain String and is not parsed or validated as a URL.
         */
        private String fileUrl;

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
