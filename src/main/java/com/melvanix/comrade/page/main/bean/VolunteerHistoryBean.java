/*
 * Holds a code, a msg and a body list whose elements are VolunteerServersBean objects. It defines
 * no nested type of its own, and body is null until setBody runs.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class VolunteerHistoryBean {

    private String code;
    private String msg;
    private List<VolunteerServersBean> body;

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

    public List<VolunteerServersBean> getBody() {
        return body;
    }

    public void setBody(List<VolunteerServersBean> body) {
        this.body = body;
    }
}
