/*
 * Holds a reply with a code, a msg and a single BodyBean holding a head image address, a name and
 * an int count.
 */
package com.melvanix.comrade.page.main.bean;

public class ActiveJoinMainBean {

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

    public static class BodyBean {

        private String headImage;
        private String name;
        /**
         * Stored as an int, so an absent count reads as 0 and a value above 2147483647 cannot be
         * held.
         */
        private int count;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
