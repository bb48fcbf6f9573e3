/*
 * Holds one detailed record: a code, a msg and a BodyBean with counters, texts, times, flags, a
 * comments list, a PersonsBean list and a list of record URL strings. It is a passive holder: each
 * field is written and read through its own setter and getter, with no validation, conversion or
 * link between fields. Keeping counts and lists in step is therefore up to the caller. The
 * comments list reuses CommentsBean.BodyBean elements instead of a nested type of its own, so a
 * change to that class changes what this one can hold.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class VolunteerContentBean {

    private String code;
    private String msg;
    /**
     * Null until setBody is called, so every read through getBody needs a null check.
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

        /**
         * The three counts are strings. Turning "3" into "4" needs Integer.parseInt and then
         * String.valueOf in the caller, and nothing keeps these counts matched to the booleans or
         * lists below.
         */
        private String collectionnum;
        private String pointnum;
        private String commentnum;
        private String title;
        private String content;
        /**
         * Both booleans start false and use the isMyCollection and isMyPoint getter names. Other
         * yes/no-style fields further down, such as isClick, remain strings.
         */
        private boolean myCollection;
        private boolean myPoint;
        /**
         * Elements are CommentsBean.BodyBean objects held by reference. The list's size is not
         * tied to commentnum.
         */
        private List<CommentsBean.BodyBean> comments;
        private String titleUrl;
        private String address;
        private String orgName;
        /**
         * All time fields are raw strings, and no order between start and end values is checked.
         * For example, registrationEndTime can be earlier than registrationStartTime if it was set
         * that way.
         */
        private String registrationStartTime;
        private String registrationEndTime;
        private String startTime;
        private String endTime;
        private String time;
        private String vtType;
        /**
         * Both are strings, so comparing them as text misorders numbers: "9".compareTo("10") is
         * positive. Parse both to int before any numeric comparison.
         */
        private String signupNum;
        private String recruitNum;
        /**
         * Stored and returned by reference, and null rather than empty until setPersons runs.
         */
        private List<PersonsBean> persons;
        /**
         * The only int id here. It defaults to 0 when never set.
         */
        private int vsId;
        private String pageType;
        private String buttonText;
        /**
         * Kept as strings with no allowed set of values, so code branching on them must compare
         * the exact text with equals.
         */
        private String isClick;
        private String clickType;
        private String refuseReason;
        private String signTime;
        private String record;
        /**
         * A list of strings held by reference. Nothing checks that they are URLs, and the list is
         * independent of the single record string above.
         */
        private List<String> recordUrl;
        /**
         * Further string-typed flags. Like isClick, they are never converted to booleans.
         */
        private String isShowMore;
        private String isUploadRecord;

        public String getCollectionnum() {
            return collectionnum;
        }

        public void setCollectionnum(String collectionnum) {
            this.collectionnum = collectionnum;
        }

        public String getPointnum() {
            return pointnum;
        }

        public void setPointnum(String pointnum) {
            this.pointnum = pointnum;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isMyCollection() {
            return myCollection;
        }

        public void setMyCollection(boolean myCollection) {
            this.myCollection = myCollection;
        }

        public boolean isMyPoint() {
            return myPoint;
        }

        public void setMyPoint(boolean myPoint) {
            this.myPoint = myPoint;
        }

        public List<CommentsBean.BodyBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean.BodyBean> comments) {
            this.comments = comments;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getRegistrationStartTime() {
            return registrationStartTime;
        }

        public void setRegistrationStartTime(String registrationStartTime) {
            this.registrationStartTime = registrationStartTime;
        }

        public String getRegistrationEndTime() {
            return registrationEndTime;
        }

        public void setRegistrationEndTime(String registrationEndTime) {
            this.registrationEndTime = registrationEndTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getVtType() {
            return vtType;
        }

        public void setVtType(String vtType) {
            this.vtType = vtType;
        }

        public String getSignupNum() {
            return signupNum;
        }

        public void setSignupNum(String signupNum) {
            this.signupNum = signupNum;
        }

        public String getRecruitNum() {
            return recruitNum;
        }

        public void setRecruitNum(String recruitNum) {
            this.recruitNum = recruitNum;
        }

        public List<PersonsBean> getPersons() {
            return persons;
        }

        public void setPersons(List<PersonsBean> persons) {
            this.persons = persons;
        }

        public int getVsId() {
            return vsId;
        }

        public void setVsId(int vsId) {
            this.vsId = vsId;
        }

        public String getPageType() {
            return pageType;
        }

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getIsClick() {
            return isClick;
        }

        public void setIsClick(String isClick) {
            this.isClick = isClick;
        }

        public String getClickType() {
            return clickType;
        }

        public void setClickType(String clickType) {
            this.clickType = clickType;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public List<String> getRecordUrl() {
            return recordUrl;
        }

        public void setRecordUrl(List<String> recordUrl) {
            this.recordUrl = recordUrl;
        }

        public String getIsShowMore() {
            return isShowMore;
        }

        public void setIsShowMore(String isShowMore) {
            this.isShowMore = isShowMore;
        }

        public String getIsUploadRecord() {
            return isUploadRecord;
        }

        public void setIsUploadRecord(String isUploadRecord) {
            this.isUploadRecord = isUploadRecord;
        }

        /**
         * Holds only a name and a headImage string. Being static and nested, instances are built
         * on their own and added to persons.
         */
        public static class PersonsBean {

            private String name;
            private String headImage;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }
        }
    }
}
