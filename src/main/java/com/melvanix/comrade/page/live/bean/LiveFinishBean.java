/*
 * Holds the reply to ending a live: code, msg and a BodyBean with the live's duration as text and
 * its view and applause totals.
 */
package com.melvanix.comrade.page.live.bean;

public class LiveFinishBean {

    private String code;
    private String msg;
    private BodyBean body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String liveTime;
        /**
         * lookNum and applauseNum are doubles, so direct string concatenation shows a count of 3
         * as "3.0". Cast to int or long first to show a whole number.
         */
        private double lookNum;
        private double applauseNum;

        public String getLiveTime() {
            return liveTime;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public double getLookNum() {
            return lookNum;
        }

        public void setLookNum(double lookNum) {
            this.lookNum = lookNum;
        }

        public double getApplauseNum() {
            return applauseNum;
        }

        public void setApplauseNum(double applauseNum) {
            this.applauseNum = applauseNum;
        }
    }
}
