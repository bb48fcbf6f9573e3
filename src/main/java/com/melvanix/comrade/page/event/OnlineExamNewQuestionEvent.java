/*
 * Event carrying one question id, set in the constructor and read back unchanged through
 * getQuestionId.
 */
package com.melvanix.comrade.page.event;

import com.melvanix.comrade.base.BaseEvent;

/**
 * 跳转到题目
 */
public class OnlineExamNewQuestionEvent extends BaseEvent {

    private int questionId;

    public OnlineExamNewQuestionEvent(int questionId) {
        this.questionId = questionId;
    }

    public int getQuestionId() {
        return questionId;
    }
}
