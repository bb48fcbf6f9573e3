/*
 * Holds a body made of a list of ItemsBean rows plus one separate StarBean, all under code and msg
 * strings. ItemsBean and StarBean declare the same eight fields with the same types and accessors,
 * yet they are distinct classes. A StarBean therefore cannot go into the items list, or be passed
 * where an ItemsBean is expected, without copying each field. Every accessor only stores or
 * returns its field, so no ordering between calls is needed.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class PartyPioneerBean {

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
         * items is kept by reference and is null until set. star is a single object and may also
         * be null, so readers check the two independently.
         */
        private List<ItemsBean> items;
        private StarBean star;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public StarBean getStar() {
            return star;
        }

        public void setStar(StarBean star) {
            this.star = star;
        }

        /**
         * Each row holds two double counters, several strings and an int pId. Unset counters read
         * 0.0 and an unset pId reads 0.
         */
        public static class ItemsBean {

            private String title;
            /**
             * Counters are doubles: setting 15 stores 15.0, and String.valueOf returns "15.0", so
             * display code must format them to show whole numbers.
             */
            private double commentnum;
            private double browsenum;
            /**
             * suffix, time, fileUrl and bar are plain strings passed through as given; nothing
             * ties suffix to fileUrl.
             */
            private String suffix;
            private String time;
            private String fileUrl;
            private String bar;
            private int pId;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getCommentnum() {
                return commentnum;
            }

            public void setCommentnum(double commentnum) {
                this.commentnum = commentnum;
            }

            public double getBrowsenum() {
                return browsenum;
            }

            public void setBrowsenum(double browsenum) {
                this.browsenum = browsenum;
            }

            public String getSuffix() {
                return suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getBar() {
                return bar;
            }

            public void setBar(String bar) {
                this.bar = bar;
            }

            /**
             * The accessors keep the names getpId and setpId exactly. Tools that pair getters with
             * setters by name rely on these two agreeing, so renaming one means renaming the other
             * and every caller.
             */
            public int getpId() {
                return pId;
            }

            public void setpId(int pId) {
                this.pId = pId;
            }
        }

        /**
         * Same shape as ItemsBean but a separate type. Changing a field in one class does not
         * change the other, so edits meant for both must be made twice.
         */
        public static class StarBean {

            private String title;
            private double commentnum;
            private double browsenum;
            private String suffix;
            private String time;
            private String fileUrl;
            private String bar;
            private int pId;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getCommentnum() {
                return commentnum;
            }

            public void setCommentnum(double commentnum) {
                this.commentnum = commentnum;
            }

            public double getBrowsenum() {
                return browsenum;
            }

            public void setBrowsenum(double browsenum) {
                this.browsenum = browsenum;
            }

            public String getSuffix() {
                return suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getBar() {
                return bar;
            }

            public void setBar(String bar) {
                this.bar = bar;
            }

            /**
             * Same pId accessor naming as in ItemsBean; a rename in either class has to be
             * repeated in the other.
             */
            public int getpId() {
                return pId;
            }

            public void setpId(int pId) {
                this.pId = pId;
            }
        }
    }
}
