/*
 * Holds one mutable answer string, which is set and read through a plain getter and setter pair.
 */
package com.melvanix.comrade.page.main.bean;

public class OnlineExamQuestionCompletionAnswerBean {

    private String myAnswer;

    public String getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }
}
