/*
 * Describes one study item, returned in a single body object. It holds paragraphs and text, title
 * and bar labels, source and time, counters, the reader's own collect and point flags, a comment
 * list, a list of StudyAnalogousBean entries, and file or video links with a suffix. No field is
 * derived from another. After a local change, keeping counters and flags in agreement is up to
 * whoever calls the setters.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class StudyContentBean {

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
         * A list of Strings held apart from content. The two are separate fields, and neither is
         * built from the other.
         */
        private List<String> paragraph;
        private String bar;
        private String title;
        /**
         * Held as double, so a count of 12 reads back as 12.0. String conversion gives "12.0"
         * unless the value is cast to int or long first.
         */
        private double commentnum;
        /**
         * A boolean, so its getter is isMyCollect, not getMyCollect. An unset value reads false.
         */
        private boolean myCollect;
        /**
         * A String despite the "is" prefix, read with getIsComment. Compare it with equals, not
         * ==, and expect null when it was never set.
         */
        private String isComment;
        private List<CommentsBean.BodyBean> comments;
        private String source;
        private String time;
        private String barTitle;
        private String content;
        /**
         * A String flag, while myPoint below is a real boolean. They are separate fields, and
         * changing one leaves the other unchanged.
         */
        private String isPoint;
        private boolean myPoint;
        /**
         * Not updated by setMyPoint. After myPoint is toggled locally, pointNum must also be set,
         * e.g. from 3.0 to 4.0, if the two are to agree.
         */
        private double pointNum;
        private double browsenum;
        /**
         * Entries are StudyAnalogousBean objects from a separate class, and the list is kept by
         * reference.
         */
        private List<StudyAnalogousBean> analogous;
        /**
         * suffix, fileUrl and videoUrl are independent Strings. Any of them may be null, and
         * nothing here prefers one over another.
         */
        private String suffix;
        private String fileUrl;
        private String videoUrl;

        public List<String> getParagraph() {
            return paragraph;
        }

        public void setParagraph(List<String> paragraph) {
            this.paragraph = paragraph;
        }

        public String getBar() {
            return bar;
        }

        public void setBar(String bar) {
            this.bar = bar;
        }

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

        public boolean isMyCollect() {
            return myCollect;
        }

        public void setMyCollect(boolean myCollect) {
            this.myCollect = myCollect;
        }

        public String getIsComment() {
            return isComment;
        }

        public void setIsComment(String isComment) {
            this.isComment = isComment;
        }

        public List<CommentsBean.BodyBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean.BodyBean> comments) {
            this.comments = comments;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getBarTitle() {
            return barTitle;
        }

        public void setBarTitle(String barTitle) {
            this.barTitle = barTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIsPoint() {
            return isPoint;
        }

        public void setIsPoint(String isPoint) {
            this.isPoint = isPoint;
        }

        public boolean isMyPoint() {
            return myPoint;
        }

        public void setMyPoint(boolean myPoint) {
            this.myPoint = myPoint;
        }

        public double getPointNum() {
            return pointNum;
        }

        public void setPointNum(double pointNum) {
            this.pointNum = pointNum;
        }

        public double getBrowsenum() {
            return browsenum;
        }

        public void setBrowsenum(double browsenum) {
            this.browsenum = browsenum;
        }

        public List<StudyAnalogousBean> getAnalogous() {
            return analogous;
        }

        public void setAnalogous(List<StudyAnalogousBean> analogous) {
            this.analogous = analogous;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
