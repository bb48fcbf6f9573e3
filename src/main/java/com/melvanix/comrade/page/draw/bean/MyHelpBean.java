/*
 * Response model for a list of help entries: code, msg and a list where each entry holds a title,
 * a file URL and an int hpId.
 */
package com.melvanix.comrade.page.draw.bean;

import java.util.List;

public class MyHelpBean {

    private String code;
    private String msg;
    /**
     * body can be null or empty.
     */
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
        private String fileUrl;
        /**
         * hpId is an int, so an unset id reads 0; MyHelpContentBean carries no id, so this is the
         * only id field between the two help models.
         */
        private int hpId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getHpId() {
            return hpId;
        }

        public void setHpId(int hpId) {
            this.hpId = hpId;
        }
    }
}
