/*
 * Search event carrying a key and a position, both fixed at construction and read back unchanged
 * by receivers.
 */
package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 首页搜索
 */
public class MainSearchFragmentEvent extends BaseEvent {

    private String key;
    private int position;

    public MainSearchFragmentEvent(String key, int position) {
        this.key = key;
        this.position = position;
    }

    public String getKey() {
        return key;
    }

    public int getPosition() {
        return position;
    }
}
