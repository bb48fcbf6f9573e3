/*
 * Describes one entry of VolunteerProjectBean.BodyBean's servers list. It holds an int vsId, title
 * and titleUrl strings, status and startTime kept as strings, and two int counts, all exposed
 * through plain accessors.
 */
package com.melvanix.comrade.page.main.bean;

public class VolunteerServersBean {

    /**
     * Both counts default to 0 when never set, so a missing value cannot be told apart from a real
     * zero.
     */
    private int signupNum;
    private String startTime;
    private String title;
    private int vsId;
    private int recruitNum;
    /**
     * Kept as a String, so comparisons need equals, and an absent value is null.
     */
    private String status;
    private String titleUrl;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getVsId() {
        return vsId;
    }

    public void setVsId(int vsId) {
        this.vsId = vsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public int getSignupNum() {
        return signupNum;
    }

    public void setSignupNum(int signupNum) {
        this.signupNum = signupNum;
    }

    public int getRecruitNum() {
        return recruitNum;
    }

    public void setRecruitNum(int recruitNum) {
        this.recruitNum = recruitNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
