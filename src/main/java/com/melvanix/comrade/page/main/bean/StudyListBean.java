/*
 * Holds a page of study items inside one body object, which pairs the item list with a bar string.
 * Each ItemsBean has a title, a suffix, a fileUrl, a browse flag, two double counters and an int
 * styId. Body must be non-null before getItems can be reached, and all accessors just copy values
 * in and out.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class StudyListBean {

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

        private List<ItemsBean> items;
        /**
         * One bar String per body, shared by every item in the list.
         */
        private String bar;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public String getBar() {
            return bar;
        }

        public void setBar(String bar) {
            this.bar = bar;
        }

        /**
         * Static nested class, created as new StudyListBean.BodyBean.ItemsBean() with no outer
         * instance.
         */
        public static class ItemsBean {

            private String suffix;
            /**
             * A boolean, so the getter is isBrowse. An item never given a value reads false.
             */
            private boolean browse;
            private String title;
            /**
             * Double counters: 40 is stored and returned as 40.0, so it needs a cast before it can
             * be shown as a whole number.
             */
            private double browsenum;
            private double commentnum;
            /**
             * An int, so an unset styId reads 0. The same name is an int in StudySearchContentBean
             * and StudySearchHotspotBean, so a value moves between them without conversion.
             */
            private int styId;
            private String fileUrl;

            public String getSuffix() {
                return suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public boolean isBrowse() {
                return browse;
            }

            public void setBrowse(boolean browse) {
                this.browse = browse;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getBrowsenum() {
                return browsenum;
            }

            public void setBrowsenum(double browsenum) {
                this.browsenum = browsenum;
            }

            public double getCommentnum() {
                return commentnum;
            }

            public void setCommentnum(double commentnum) {
                this.commentnum = commentnum;
            }

            public int getStyId() {
                return styId;
            }

            public void setStyId(int styId) {
                this.styId = styId;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
    }
}
