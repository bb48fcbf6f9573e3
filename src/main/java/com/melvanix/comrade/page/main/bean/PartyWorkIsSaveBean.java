/*
 * Plain mutable holder with a code, a message and one nested body of post fields. It has no logic,
 * so each getter returns whatever the matching setter last stored. If nothing was set, it returns
 * the Java default: null for references and 0 for vsecond.
 */
package com.melvanix.comrade.page.main.bean;

import java.io.Serializable;
import java.util.List;

public class PartyWorkIsSaveBean {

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
     * Only this nested class implements Serializable, so a BodyBean can go through Java
     * serialization on its own while the outer holder cannot. During that serialization, the List
     * behind imgUrl must itself be a serializable implementation, or writing fails at run time.
     */
    public static class BodyBean implements Serializable {

        private String title;
        private String content;
        private List<String> imgUrl;
        private int vsecond;
        private String isSnap;
        private String type;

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

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getVsecond() {
            return vsecond;
        }

        public void setVsecond(int vsecond) {
            this.vsecond = vsecond;
        }

        public String getIsSnap() {
            return isSnap;
        }

        public void setIsSnap(String isSnap) {
            this.isSnap = isSnap;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
