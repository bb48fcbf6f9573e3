/*
 * Holds a recommendation reply: code, msg and a BodyBean with an avatar, duty and name, plus a
 * list of ItemsBean entries. Each entry has a cover, title, name, two counters and a duration.
 */
package com.melvanix.comrade.page.live.bean;

import java.util.List;

public class LiveRecommendBean {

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

        private String avatar;
        private String duty;
        private String name;
        /**
         * items is null until set, so check it before iterating; an empty list and a missing one
         * are different states here.
         */
        private List<ItemsBean> items;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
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
         * ItemsBean repeats the counter and duration fields of LiveListBean's HistorysBean, but it
         * has no duty field and its liveId is a String.
         */
        public static class ItemsBean {

            private String coverImg;
            private String title;
            private String name;
            /**
             * pointnum and playnum are doubles, so 45 concatenated as-is shows as "45.0".
             */
            private double pointnum;
            private double playnum;
            private String longtime;
            /**
             * liveId is a String here but an int in the other live beans. Passing it where an int
             * id is expected needs Integer.parseInt, which throws NumberFormatException on null or
             * non-digit text.
             */
            private String liveId;

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getPointnum() {
                return pointnum;
            }

            public void setPointnum(double pointnum) {
                this.pointnum = pointnum;
            }

            public double getPlaynum() {
                return playnum;
            }

            public void setPlaynum(double playnum) {
                this.playnum = playnum;
            }

            public String getLongtime() {
                return longtime;
            }

            public void setLongtime(String longtime) {
                this.longtime = longtime;
            }

            public String getLiveId() {
                return liveId;
            }

            public void setLiveId(String liveId) {
                this.liveId = liveId;
            }
        }
    }
}
