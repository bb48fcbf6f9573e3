/*
 * Event carrying a single search key, fixed at construction since the class offers no setter.
 */
package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 组织生活搜索
 */
public class BranchPoliticalFragmentEvent extends BaseEvent {

    private String key;

    public BranchPoliticalFragmentEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
