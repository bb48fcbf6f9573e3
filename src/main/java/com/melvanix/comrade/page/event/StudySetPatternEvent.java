/*
 * Event carrying two independent flags, pattern and status, fixed at construction; receivers read
 * them through isPattern and isStatus.
 */
package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 学习方式（白天/黑夜）
 */
public class StudySetPatternEvent extends BaseEvent {

    private boolean pattern;
    private boolean status;

    public StudySetPatternEvent(boolean pattern, boolean status) {
        this.pattern = pattern;
        this.status = status;
    }

    public boolean isPattern() {
        return pattern;
    }

    public boolean isStatus() {
        return status;
    }
}
