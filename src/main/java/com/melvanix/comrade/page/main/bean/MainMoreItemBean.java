/*
 * One menu entry with two int ids, name and logo strings and a myMenu flag. It is the element type
 * of both lists in MenuMoreBean.BodyBean.
 */
package com.melvanix.comrade.page.main.bean;

public class MainMoreItemBean {

    private int amId;
    /**
     * Reads false until setMyMenu(true) is called. The class never derives it from which list
     * holds the entry.
     */
    private boolean myMenu;
    private String name;
    private String logo;
    private int appId;

    public int getAmId() {
        return amId;
    }

    public void setAmId(int amId) {
        this.amId = amId;
    }

    public boolean isMyMenu() {
        return myMenu;
    }

    public void setMyMenu(boolean myMenu) {
        this.myMenu = myMenu;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }
}
