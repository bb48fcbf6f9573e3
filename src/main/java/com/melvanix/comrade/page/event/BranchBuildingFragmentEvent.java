/*
 * Event carrying one search key, set once in the constructor; there is no setter, so it cannot
 * change afterwards.
 */
package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 支部建设搜索
 */
public class BranchBuildingFragmentEvent extends BaseEvent {

    private String key;

    public BranchBuildingFragmentEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
