/*
 * Wraps a code, msg and body list of entries whose six fields are all strings, including those
 * named as ids. Nothing is parsed or checked here.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class MainHintMoreBean {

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

        private String time;
        private String title;
        /**
         * Kept as a String, so any test on its value is a string comparison with equals, not a
         * numeric or boolean one.
         */
        private String dohandle;
        /**
         * tpsId, moduleCode and handleId are strings, while other beans in this package hold their
         * ids as int. Passing one to an int parameter needs Integer.parseInt, which throws
         * NumberFormatException on a blank or non-numeric value.
         */
        private String tpsId;
        private String moduleCode;
        private String handleId;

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

        public String getDohandle() {
            return dohandle;
        }

        public void setDohandle(String dohandle) {
            this.dohandle = dohandle;
        }

        public String getTpsId() {
            return tpsId;
        }

        public void setTpsId(String tpsId) {
            this.tpsId = tpsId;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public String getHandleId() {
            return handleId;
        }

        public void setHandleId(String handleId) {
            this.handleId = handleId;
        }
    }
}
