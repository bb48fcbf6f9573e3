/*
 * Event carrying a chosen organization as three strings: its id, its chain id and its name. All
 * three are set together in the constructor, so a receiver gets them as one selection.
 */
package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 选择转出党组织
 */
public class TransferApplyEvent extends BaseEvent {

    private String outOrgId;
    private String outOrgChainId;
    private String name;

    public TransferApplyEvent(String outOrgId, String outOrgChainId, String name) {
        this.outOrgId = outOrgId;
        this.outOrgChainId = outOrgChainId;
        this.name = name;
    }

    public String getOutOrgId() {
        return outOrgId;
    }

    public String getOutOrgChainId() {
        return outOrgChainId;
    }

    public String getName() {
        return name;
    }
}
