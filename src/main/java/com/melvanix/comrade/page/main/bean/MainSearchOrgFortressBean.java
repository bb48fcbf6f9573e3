/*
 * Wraps a code, msg and body list of entries, each carrying fileUrl, title and orgName strings,
 * two double counters and an int ofId. Its entries share title, fileUrl and both counters with
 * MainSearchPioneerBean entries, but the two are separate types.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class MainSearchOrgFortressBean {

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

        private String fileUrl;
        private String title;
        private String orgName;
        /**
         * browsenum and commentnum are doubles, so a stored 25 reads back as 25.0 through string
         * concatenation. Cast to int or format the value before display.
         */
        private double browsenum;
        private double commentnum;
        /**
         * Reads 0 when never set, so 0 cannot tell a missing id from a real one.
         */
        private int ofId;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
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

        public double getBrowsenum() {
            return browsenum;
        }

        public void setBrowsenum(double browsenum) {
            this.browsenum = browsenum;
        }

        public double getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(double commentnum) {
            this.commentnum = commentnum;
        }

        public int getOfId() {
            return ofId;
        }

        public void setOfId(int ofId) {
            this.ofId = ofId;
        }
    }
}
