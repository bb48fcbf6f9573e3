/*
 * Mutable holder for a code, a message and a list of entries, each with content text and four int
 * tallies: bad, veryGood, good and ordinary.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class ReportAppraiseMyBean {

    private String code;
    private String msg;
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

        private String content;
        /**
         * The four tallies are independent and no total is kept. To get a total, add them: bad 1,
         * veryGood 4, good 3 and ordinary 2 give 10, and each share is its tally divided by that
         * sum. The sum is zero when all four are unset.
         */
        private int bad;
        private int veryGood;
        private int good;
        private int ordinary;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getBad() {
            return bad;
        }

        public void setBad(int bad) {
            this.bad = bad;
        }

        public int getVeryGood() {
            return veryGood;
        }

        public void setVeryGood(int veryGood) {
            this.veryGood = veryGood;
        }

        public int getGood() {
            return good;
        }

        public void setGood(int good) {
            this.good = good;
        }

        public int getOrdinary() {
            return ordinary;
        }

        public void setOrdinary(int ordinary) {
            this.ordinary = ordinary;
        }
    }
}
