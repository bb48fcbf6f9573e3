/*
 * Response model for one help item: code, msg and a single body with a title, suffix, file URL,
 * video image and text content, all Strings with plain getters and setters.
 */
package com.melvanix.comrade.page.draw.bean;

public class MyHelpContentBean {

    private String code;
    private String msg;
    /**
     * body is a single object, not a list, and it is null until set.
     */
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

        private String title;
        /**
         * suffix is kept as a separate String beside fileUrl, and nothing here checks it against
         * the URL.
         */
        private String suffix;
        private String fileUrl;
        /**
         * videoImage is its own field apart from fileUrl, and both are null when unset.
         */
        private String videoImage;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public void setVideoImage(String videoImage) {
            this.videoImage = videoImage;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
