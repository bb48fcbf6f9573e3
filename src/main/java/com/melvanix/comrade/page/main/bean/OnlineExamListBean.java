/*
 * Wraps a code, msg and body list of exam entries, each with title, orgName and time strings plus
 * int duration and paperId. paperId has the same int type as in OnlineExamDetailBean and
 * OnlineExamGradeResultBean.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class OnlineExamListBean {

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

        private String title;
        /**
         * An int here but a String in OnlineExamDetailBean, so a value taken from one needs
         * Integer.toString or Integer.parseInt to go into the other.
         */
        private int duration;
        private String orgName;
        private String time;
        /**
         * Reads 0 for an entry that never had it set, which looks the same as a real 0 id.
         */
        private int paperId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getPaperId() {
            return paperId;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }
    }
}
