/*
 * Holds one parsed reply: code and msg strings plus a list of BodyBean rows. Each row carries two
 * float pay amounts, a flow number, an int prId, and yearMonth and time strings. There are only
 * getters and setters, so a property-based JSON mapper such as fastjson can fill it. No field is
 * checked or defaulted beyond Java's zero and null.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class CostBean {

    private String code;
    private String msg;
    /**
     * Stays null until setBody runs, so callers must check it before iterating.
     */
    private List<BodyBean> body;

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

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Both amounts are float, so values like 0.1 are not stored exactly, and an exact equals
         * between payActual and payAble can fail after rounding.
         */
        private float payActual;
        private String payFlowNumber;
        private int prId;
        private float payAble;
        private String yearMonth;
        private String time;

        public int getPrId() {
            return prId;
        }

        public void setPrId(int prId) {
            this.prId = prId;
        }

        public String getYearMonth() {
            return yearMonth;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }

        public float getPayAble() {
            return payAble;
        }

        public void setPayAble(float payAble) {
            this.payAble = payAble;
        }

        public float getPayActual() {
            return payActual;
        }

        public void setPayActual(float payActual) {
            this.payActual = payActual;
        }

        public String getPayFlowNumber() {
            return payFlowNumber;
        }

        public void setPayFlowNumber(String payFlowNumber) {
            this.payFlowNumber = payFlowNumber;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
