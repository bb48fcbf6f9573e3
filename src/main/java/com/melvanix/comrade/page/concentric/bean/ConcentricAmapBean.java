/*
 * Plain holder for one place result, with an id, title, snippet and point, all kept as Strings,
 * plus an empty constructor, a full constructor and a getter and setter for each field.
 */
package com.melvanix.comrade.page.concentric.bean;

public class ConcentricAmapBean {

    private String poiId;
    private String title;
    private String snippet;
    /**
     * The point is stored as a single String rather than as separate latitude and longitude
     * numbers, so any parsing is left to whoever reads it.
     */
    private String latLonPoint;

    public ConcentricAmapBean() {
    }

    public ConcentricAmapBean(String poiId, String title, String snippet, String latLonPoint) {
        this.poiId = poiId;
        this.title = title;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(String latLonPoint) {
        this.latLonPoint = latLonPoint;
    }
}
