/*
 * Response model for a list of collected entries: code, msg and a list of body items. Each item
 * holds ids, a file URL, time, title, suffix and two state values, flag and click. Fields have
 * plain getters and setters with no checks, and unset ints and booleans read 0 and false.
 */
package com.melvanix.comrade.page.draw.bean;

import java.util.List;

public class MyCollectionBean {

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

        /**
         * flag is an int with no range check, and it reads 0 when unset.
         */
        private int flag;
        /**
         * click has an is-style getter, isClick, while the boolean getters in the concentric
         * models use get.
         */
        private boolean click;
        /**
         * ochId and handleId are Strings while actionId is an int, so the three ids are not
         * interchangeable.
         */
        private String ochId;
        private int actionId;
        private String handleId;
        private String fileUrl;
        private String time;
        private String title;
        /**
         * suffix is a separate String beside fileUrl, and nothing here checks one against the
         * other.
         */
        private String suffix;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public String getOchId() {
            return ochId;
        }

        public void setOchId(String ochId) {
            this.ochId = ochId;
        }

        public int getActionId() {
            return actionId;
        }

        public void setActionId(int actionId) {
            this.actionId = actionId;
        }

        public String getHandleId() {
            return handleId;
        }

        public void setHandleId(String handleId) {
            this.handleId = handleId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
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

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }
    }
}
