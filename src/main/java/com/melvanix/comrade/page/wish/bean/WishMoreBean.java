/*
 * A plain data holder for one page of wishes. The outer class carries code, msg and a BodyBean;
 * the body carries the items list and a count. Each ItemsBean is one entry with its swId, name,
 * head image, organisation, content, state, suffix and file list. Only getters and setters exist,
 * so nothing checks or derives any value.
 */
package com.melvanix.comrade.page.wish.bean;

import java.util.List;

public class WishMoreBean {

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

        /**
         * Null until setItems runs; the getter gives back the same list object, not a copy.
         */
        private List<ItemsBean> items;
        /**
         * An int, so it reads 0 when unset; no code here ties it to items.size(), and the two can
         * differ.
         */
        private int count;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public static class ItemsBean {

            private String state;
            /**
             * Primitive int, so an unset value reads 0, which a caller cannot tell apart from a
             * real 0.
             */
            private int swId;
            private String headImage;
            private String name;
            private String orgName;
            private String suffix;
            /**
             * A list of strings under the name fileUrl, where the detail beans call their list
             * files, so code that reads both kinds of bean must pick the right getter.
             */
            private List<String> fileUrl;
            private String content;

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getSwId() {
                return swId;
            }

            public void setSwId(int swId) {
                this.swId = swId;
            }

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

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getSuffix() {
                return suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public List<String> getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(List<String> fileUrl) {
                this.fileUrl = fileUrl;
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
