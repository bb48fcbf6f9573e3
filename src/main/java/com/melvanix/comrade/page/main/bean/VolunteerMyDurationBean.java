/*
 * Holds a code, a msg and a BodyBean with a list of DurationListBean entries plus two int totals.
 * The totals are stored as given and never computed from the list. So totalDuration need not equal
 * the sum of the entries' time values.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class VolunteerMyDurationBean {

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

        /**
         * Stored and returned by reference, and null until setDurationList runs.
         */
        private List<DurationListBean> durationList;
        /**
         * Both totals default to 0. For example, a body whose entries have times 2 and 3 still
         * reports totalDuration 0 until setTotalDuration(5) is called.
         */
        private int totalDuration;
        private int yearDuration;

        public List<DurationListBean> getDurationList() {
            return durationList;
        }

        public void setDurationList(List<DurationListBean> durationList) {
            this.durationList = durationList;
        }

        public int getTotalDuration() {
            return totalDuration;
        }

        public void setTotalDuration(int totalDuration) {
            this.totalDuration = totalDuration;
        }

        public int getYearDuration() {
            return yearDuration;
        }

        public void setYearDuration(int yearDuration) {
            this.yearDuration = yearDuration;
        }

        public static class DurationListBean {

            private String title;
            /**
             * An int defaulting to 0. It is not checked for negative values.
             */
            private int time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTime() {
                return time;
            }

            public void setTime(int time) {
                this.time = time;
            }
        }
    }
}
