/*
 * Data holder for a code/msg envelope wrapping a list of ranking rows, each with head image, org
 * name, name, duration and frequency. Accessors only store and return fields.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class VolunteerRankingBean {

    private String code;
    private String msg;
    /**
     * Shared reference: getBody hands out this exact list, and setBody keeps the caller's list.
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

    /**
     * Static nested, so rows can be created without an outer instance.
     */
    public static class BodyBean {

        private String headImage;
        private String orgName;
        private String name;
        /**
         * duration and frequency are strings, so sorting or summing them needs parsing; plain
         * string order would rank "9" above "10".
         */
        private String duration;
        private String frequency;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }
    }
}
