/*
 * Carries one study item: an int id, title, suffix and fileUrl strings, two counters and a browse
 * flag. Everything is read and written through plain accessors, so property-based JSON mapping can
 * fill it.
 */
package com.melvanix.comrade.page.main.bean;

public class StudyAnalogousBean {

    private int styId;
    private String title;
    private String suffix;
    /**
     * The counters are doubles, so a count of 12 prints as 12.0 if passed straight to
     * String.valueOf.
     */
    private double browsenum;
    private double commentnum;
    private String fileUrl;
    private boolean browse;

    public int getStyId() {
        return styId;
    }

    public void setStyId(int styId) {
        this.styId = styId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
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

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * The is-prefix makes bean-based mappers see this property as browse. An absent value stays
     * false.
     */
    public boolean isBrowse() {
        return browse;
    }

    public void setBrowse(boolean browse) {
        this.browse = browse;
    }
}
