/*
 * Holds a reply listing entries with type, content, time, an int flag, a boolean click and
 * appRecordId. Every field has a setter, so callers can change an entry in place after parsing,
 * for example by flipping click.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class ActiveJoinMyListBean {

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

        private String type;
        private String content;
        private String time;
        /**
         * flag is an int whose values are not checked here; it is 0 when absent.
         */
        private int flag;
        /**
         * click defaults to false and is read through isClick.
         */
        private boolean click;
        /**
         * appRecordId defaults to 0 when the reply leaves it out.
         */
        private int appRecordId;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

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

        public int getAppRecordId() {
            return appRecordId;
        }

        public void setAppRecordId(int appRecordId) {
            this.appRecordId = appRecordId;
        }
    }
}
