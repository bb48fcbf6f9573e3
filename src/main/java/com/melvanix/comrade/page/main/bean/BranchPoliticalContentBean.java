/*
 * Holds a reply whose body describes one record in full. It carries text fields such as title,
 * bar, orgName, time, address, type and content, optional video and voice URLs and a list of url
 * strings. It also has name fields, counters, the current user's myPoint flag, a comments list and
 * a list of PingyisBean tallies. The comments use CommentsBean.BodyBean, which
 * BranchBuildingContentFBean also uses, so one change to that type reaches both. Nothing is
 * derived; each setter stores its argument and each getter returns it.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class BranchPoliticalContentBean {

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
         * commentnum and browsenum are doubles, so a count of 3 reads back as 3.0. A missing value
         * reads as 0.0, the same as a real zero.
         */
        private double commentnum;
        private double browsenum;
        /**
         * Kept by reference and null until set; an empty list and null mean different things to a
         * caller iterating it.
         */
        private List<CommentsBean.BodyBean> comments;
        private String title;
        private String bar;
        private String orgName;
        /**
         * time is text, not a date type, so any parsing is left to callers.
         */
        private String time;
        /**
         * address is a plain String with no format applied.
         */
        private String address;
        /**
         * type is free text; nothing here limits it to a set of values.
         */
        private String type;
        /**
         * zhuchiName, tanxinName, btanxinName and canyuName are each a single String, not a list,
         * unlike url below.
         */
        private String zhuchiName;
        private double pointNum;
        /**
         * myPoint defaults to false and pointNum to 0.0 when absent, so a missing flag cannot be
         * told apart from a real false.
         */
        private boolean myPoint;
        private String videoUrl;
        /**
         * videoUrl and voiceUrl are separate fields, and either or both may be null; nothing here
         * requires one of them.
         */
        private String voiceUrl;
        /**
         * One PingyisBean per entry, stored by reference as given.
         */
        private List<PingyisBean> pingyis;
        private String tanxinName;
        private String btanxinName;
        private String canyuName;
        /**
         * A List of String stored as given; its order is whatever the caller passed in.
         */
        private List<String> url;
        private String content;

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

        public List<CommentsBean.BodyBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean.BodyBean> comments) {
            this.comments = comments;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBar() {
            return bar;
        }

        public void setBar(String bar) {
            this.bar = bar;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getZhuchiName() {
            return zhuchiName;
        }

        public void setZhuchiName(String zhuchiName) {
            this.zhuchiName = zhuchiName;
        }

        public double getPointNum() {
            return pointNum;
        }

        public void setPointNum(double pointNum) {
            this.pointNum = pointNum;
        }

        public boolean isMyPoint() {
            return myPoint;
        }

        public void setMyPoint(boolean myPoint) {
            this.myPoint = myPoint;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public List<PingyisBean> getPingyis() {
            return pingyis;
        }

        public void setPingyis(List<PingyisBean> pingyis) {
            this.pingyis = pingyis;
        }

        public String getTanxinName() {
            return tanxinName;
        }

        public void setTanxinName(String tanxinName) {
            this.tanxinName = tanxinName;
        }

        public String getBtanxinName() {
            return btanxinName;
        }

        public void setBtanxinName(String btanxinName) {
            this.btanxinName = btanxinName;
        }

        public String getCanyuName() {
            return canyuName;
        }

        public void setCanyuName(String canyuName) {
            this.canyuName = canyuName;
        }

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * A row of integer tallies with a name, time, ierarchy and opinion. The class does no
         * arithmetic, so any relation between the counts is neither computed nor checked here, for
         * example whether excellent, eligible, basicPass and unqualified add up to trueTo.
         */
        public static class PingyisBean {

            private String name;
            private String time;
            /**
             * Every int here defaults to 0 when absent, so a missing count and a real zero look
             * the same.
             */
            private int shouldBe;
            private int trueTo;
            private int excellent;
            private int eligible;
            private int basicPass;
            private int unqualified;
            /**
             * ierarchy is a String while opinion is an int; an unset ierarchy is null and an unset
             * opinion is 0.
             */
            private String ierarchy;
            private int opinion;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getShouldBe() {
                return shouldBe;
            }

            public void setShouldBe(int shouldBe) {
                this.shouldBe = shouldBe;
            }

            public int getTrueTo() {
                return trueTo;
            }

            public void setTrueTo(int trueTo) {
                this.trueTo = trueTo;
            }

            public int getExcellent() {
                return excellent;
            }

            public void setExcellent(int excellent) {
                this.excellent = excellent;
            }

            public int getEligible() {
                return eligible;
            }

            public void setEligible(int eligible) {
                this.eligible = eligible;
            }

            public int getBasicPass() {
                return basicPass;
            }

            public void setBasicPass(int basicPass) {
                this.basicPass = basicPass;
            }

            public int getUnqualified() {
                return unqualified;
            }

            public void setUnqualified(int unqualified) {
                this.unqualified = unqualified;
            }

            public String getIerarchy() {
                return ierarchy;
            }

            public void setIerarchy(String ierarchy) {
                this.ierarchy = ierarchy;
            }

            public int getOpinion() {
                return opinion;
            }

            public void setOpinion(int opinion) {
                this.opinion = opinion;
            }
        }
    }
}
