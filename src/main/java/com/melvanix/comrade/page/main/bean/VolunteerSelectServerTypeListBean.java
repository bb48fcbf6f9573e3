/*
 * Data holder for a code/msg envelope around a list of type entries, each a typeName with an int
 * id.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class VolunteerSelectServerTypeListBean {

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

    /**
     * Has the same two fields as VolunteerProjectTypeBean but is a separate class, so values must
     * be copied field by field to move between them.
     */
    public static class BodyBean {

        private String typeName;
        /**
         * Defaults to 0 when unset.
         */
        private int id;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
