/*
 * Four room counters (online, applause, chat and question) held as doubles at the top level, with
 * no code or msg envelope.
 */
package com.melvanix.comrade.page.live.bean;

public class LiveRoomMaxNumBean {

    /**
     * Doubles keep fractional parts, so cast to long before display; otherwise 8 shows as "8.0".
     */
    private double online;
    private double applause;
    private double chat;
    private double question;

    public double getOnline() {
        return online;
    }

    public void setOnline(double online) {
        this.online = online;
    }

    public double getApplause() {
        return applause;
    }

    public void setApplause(double applause) {
        this.applause = applause;
    }

    public double getChat() {
        return chat;
    }

    public void setChat(double chat) {
        this.chat = chat;
    }

    public double getQuestion() {
        return question;
    }

    public void setQuestion(double question) {
        this.question = question;
    }
}
