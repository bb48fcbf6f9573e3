/*
 * Four String fields (liveId, roomId, communistId and role) with no code or msg envelope.
 */
package com.melvanix.comrade.page.live.bean;

public class LiveSetAdminBean {

    /**
     * All ids are Strings here, while LiveCreateBean keeps liveId and roomId as ints, so values
     * copied between them need String.valueOf or Integer.parseInt.
     */
    private String liveId;
    private String roomId;
    private String communistId;
    private String role;

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCommunistId() {
        return communistId;
    }

    public void setCommunistId(String communistId) {
        this.communistId = communistId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
