/*
 * Search event carrying a key and a position; here position is a String, and the constructor takes
 * it before the key.
 */
package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 已报名搜索
 */
public class VolunteerHadApplyEvent extends BaseEvent {

    private String position;
    private String key;

    public VolunteerHadApplyEvent(String position, String key) {
        this.position = position;
        this.key = key;
    }

    public String getPosition() {
        return position;
    }

    public String getKey() {
        return key;
    }
}
