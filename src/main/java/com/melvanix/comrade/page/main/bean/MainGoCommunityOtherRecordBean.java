/*
 * Models a response whose body is one object, not a list: a headImage and name paired with a
 * nested items list. The data therefore runs code and msg, then body, then each ItemsBean. Unlike
 * MainGoCommunityMyRecordBean, nothing here implements Serializable.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class MainGoCommunityOtherRecordBean {

    private String code;
    private String msg;
    /**
     * A single BodyBean that stays null when never set, so getBody().getItems() needs a null check
     * at both steps.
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

        private String headImage;
        private String name;
        private List<ItemsBean> items;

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

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Has the same four string fields as the entries of MainGoCommunityMyRecordBean, without
         * their flag, click and apId. The two types are separate classes and cannot be swapped for
         * each other.
         */
        public static class ItemsBean {

            private String n;
            private String e;
            private String type;
            private String content;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getE() {
                return e;
            }

            public void setE(String e) {
                this.e = e;
            }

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
        }
    }
}
