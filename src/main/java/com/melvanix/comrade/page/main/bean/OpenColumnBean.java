/*
 * Carries a list of entries under code and msg strings, each entry a pair of type and name
 * strings. All accessors are plain field reads and writes.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class OpenColumnBean {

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

        /**
         * type is a string here, so comparing it needs equals rather than ==, unlike the int type
         * in OrgDynamicsMenuBean.
         */
        private String type;
        private String name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
