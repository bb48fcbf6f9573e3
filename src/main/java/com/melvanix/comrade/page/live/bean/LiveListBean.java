/*
 * Holds the reply for the live list screen: code, msg and a BodyBean with two lists, historys and
 * inHands, plus an isLive flag. Both item types share cover, liveId, duty, name and title.
 * HistorysBean adds play, point and duration values, while InHandsBean adds an online count
 * instead.
 */
package com.melvanix.comrade.page.live.bean;

import java.util.List;

public class LiveListBean {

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
         * Both lists stay null if they were never set, so callers must check for null as well as
         * for empty before iterating or taking a size.
         */
        private List<HistorysBean> historys;
        private List<InHandsBean> inHands;
        /**
         * isLive is an int, not a boolean, so the caller decides whether to test for non-zero or
         * compare exactly; it is 0 when unset.
         */
        private int isLive;

        public List<HistorysBean> getHistorys() {
            return historys;
        }

        public void setHistorys(List<HistorysBean> historys) {
            this.historys = historys;
        }

        public List<InHandsBean> getInHands() {
            return inHands;
        }

        public void setInHands(List<InHandsBean> inHands) {
            this.inHands = inHands;
        }

        public int getIsLive() {
            return isLive;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }

        /**
         * playnum and pointnum are doubles, so a count of 120 concatenated directly prints as
         * "120.0". longtime is a String, so any arithmetic on the duration needs parsing first.
         */
        public static class HistorysBean {

            private String coverImg;
            /**
             * liveId is 0 when unset, which cannot be told apart from a real id of 0.
             */
            private int liveId;
            private String duty;
            private String name;
            private String title;
            private double playnum;
            private double pointnum;
            private String longtime;

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public int getLiveId() {
                return liveId;
            }

            public void setLiveId(int liveId) {
                this.liveId = liveId;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getPlaynum() {
                return playnum;
            }

            public void setPlaynum(double playnum) {
                this.playnum = playnum;
            }

            public double getPointnum() {
                return pointnum;
            }

            public void setPointnum(double pointnum) {
                this.pointnum = pointnum;
            }

            public String getLongtime() {
                return longtime;
            }

            public void setLongtime(String longtime) {
                this.longtime = longtime;
            }
        }

        /**
         * onlinenum is a double like the other counters here. liveId is an int, unlike the String
         * liveId in LiveRecommendBean.ItemsBean, so ids from the two beans need conversion before
         * they can be compared.
         */
        public static class InHandsBean {

            private String coverImg;
            private int liveId;
            private String duty;
            private String name;
            private String title;
            private double onlinenum;

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public int getLiveId() {
                return liveId;
            }

            public void setLiveId(int liveId) {
                this.liveId = liveId;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public double getOnlinenum() {
                return onlinenum;
            }

            public void setOnlinenum(double onlinenum) {
                this.onlinenum = onlinenum;
            }
        }
    }
}
