/*
 * Data holder for a code/msg envelope whose body groups three parts: a list of AskzhengsBean
 * entries, one CommunistBean record and a list of MenusBean entries. Every nested class is static,
 * and every accessor only stores or returns its field, so the structure mirrors whatever is set
 * into it, with no checks, copies or derived values.
 */
package com.melvanix.comrade.page.me.bean;

import java.util.List;

public class MyBean {

    private String code;
    private String msg;
    /**
     * A single body object; getBody returns null until it is set.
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

    /**
     * Static, so it can be instantiated on its own; its three parts are separate fields, and each
     * may be null independently.
     */
    public static class BodyBean {

        /**
         * Lists are kept and returned by reference, so changes made through a getter reach this
         * bean.
         */
        private List<AskzhengsBean> askzhengs;
        /**
         * One record, not a list, unlike the two sibling fields.
         */
        private CommunistBean communist;
        /**
         * Null until setMenus is called.
         */
        private List<MenusBean> menus;

        public List<AskzhengsBean> getAskzhengs() {
            return askzhengs;
        }

        public void setAskzhengs(List<AskzhengsBean> askzhengs) {
            this.askzhengs = askzhengs;
        }

        public CommunistBean getCommunist() {
            return communist;
        }

        public void setCommunist(CommunistBean communist) {
            this.communist = communist;
        }

        public List<MenusBean> getMenus() {
            return menus;
        }

        public void setMenus(List<MenusBean> menus) {
            this.menus = menus;
        }

        /**
         * Static, so entries can be created without a MyBean or BodyBean instance.
         */
        public static class AskzhengsBean {

            /**
             * The date is held in four separate strings: year, monthDay, day and month. Nothing
             * here keeps them consistent or builds one from the others.
             */
            private String year;
            private String monthDay;
            private String day;
            private String month;
            private String title;
            private String bar;
            /**
             * dohandle, handleId and type are all strings, so they compare with equals, not ==.
             */
            private String dohandle;
            /**
             * handleId is a String here, while other beans type ids as int, such as
             * MyAskCommunistBean.communistId.
             */
            private String handleId;
            private String type;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getMonthDay() {
                return monthDay;
            }

            public void setMonthDay(String monthDay) {
                this.monthDay = monthDay;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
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

            public String getDohandle() {
                return dohandle;
            }

            public void setDohandle(String dohandle) {
                this.dohandle = dohandle;
            }

            public String getHandleId() {
                return handleId;
            }

            public void setHandleId(String handleId) {
                this.handleId = handleId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Two-string entry; type is text, so matching it against a value needs a string
         * comparison.
         */
        public static class MenusBean {

            private String title;
            private String type;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Static nested record that mixes strings with two numeric fields, star and pioneerIndex.
         */
        public static class CommunistBean {

            private String headImage;
            /**
             * A float, so it can hold fractional values such as 3.5; it reads 0.0 when never set.
             */
            private float star;
            private String name;
            private String orgName;
            /**
             * An int that reads 0 when never set, so an unset value and a real 0 look alike.
             */
            private int pioneerIndex;
            private String yearCareful;
            /**
             * The fields from sex on are all strings, including birthDay, joinDate and
             * positiveDate, which are kept as text and never parsed here.
             */
            private String sex;
            private String nation;
            private String edu;
            /**
             * phone is a String, so leading zeros or a plus sign are kept.
             */
            private String phone;
            private String birthDay;
            private String joinDate;
            private String positiveDate;
            /**
             * Kept as given; nothing here checks its form.
             */
            private String qrUrl;

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public float getStar() {
                return star;
            }

            public void setStar(float star) {
                this.star = star;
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

            public int getPioneerIndex() {
                return pioneerIndex;
            }

            public void setPioneerIndex(int pioneerIndex) {
                this.pioneerIndex = pioneerIndex;
            }

            public String getYearCareful() {
                return yearCareful;
            }

            public void setYearCareful(String yearCareful) {
                this.yearCareful = yearCareful;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public String getEdu() {
                return edu;
            }

            public void setEdu(String edu) {
                this.edu = edu;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getBirthDay() {
                return birthDay;
            }

            public void setBirthDay(String birthDay) {
                this.birthDay = birthDay;
            }

            public String getJoinDate() {
                return joinDate;
            }

            public void setJoinDate(String joinDate) {
                this.joinDate = joinDate;
            }

            public String getPositiveDate() {
                return positiveDate;
            }

            public void setPositiveDate(String positiveDate) {
                this.positiveDate = positiveDate;
            }

            public String getQrUrl() {
                return qrUrl;
            }

            public void setQrUrl(String qrUrl) {
                this.qrUrl = qrUrl;
            }
        }
    }
}
