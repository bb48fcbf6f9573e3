/*
 * Search event pairing a key string with an int type; both are fixed at construction since there
 * are no setters.
 */
package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 党建问答搜索
 */
public class PartyWorkSearchEvent extends BaseEvent {

    private String key;
    private int type;

    public PartyWorkSearchEvent(String key, int type) {
        this.key = key;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }
}
