/*
 * Search event carrying a key string and an int type, both set once in the constructor and exposed
 * only through getters.
 */
package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 公开栏搜索
 */
public class OpenColumnSearchEvent extends BaseEvent {

    private String key;
    private int type;

    public OpenColumnSearchEvent(String key, int type) {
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
