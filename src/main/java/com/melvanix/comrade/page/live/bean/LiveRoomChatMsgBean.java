/*
 * One chat event in a live room: the sender (communistId, role, name, orgName), an evt string
 * naming the event kind, and two text fields, message and content.
 */
package com.melvanix.comrade.page.live.bean;

/**
 * Unlike the reply beans in this package, it has no code, msg or body envelope; the fields sit at
 * the top level of the object.
 */
public class LiveRoomChatMsgBean {

    /**
     * communistId is an int, so it is 0 when unset.
     */
    private int communistId;
    private String role;
    private String name;
    private String orgName;
    private String evt;
    private String message;
    private String content;

    public int getCommunistId() {
        return communistId;
    }

    public void setCommunistId(int communistId) {
        this.communistId = communistId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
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

    public String getEvt() {
        return evt;
    }

    public void setEvt(String evt) {
        this.evt = evt;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
