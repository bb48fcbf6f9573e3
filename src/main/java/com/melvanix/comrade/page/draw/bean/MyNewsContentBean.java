/*
 * Plain data holder for a reply with a status code, a message and a single BodyBean with content,
 * organization name, time and title. The body is one object rather than a list, and it stays null
 * until setBody is called.
 */
package com.melvanix.comrade.page.draw.bean;

public class MyNewsContentBean {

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

    /**
     * Shares orgName, time and title with MyNewBean.BodyBean but adds content; the two are
     * separate types and cannot be swapped.
     */
    public static class BodyBean {

        private String content;
        private String orgName;
        private String time;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
