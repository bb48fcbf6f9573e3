/*
 * Wraps a code, msg and single-object body response. The body holds two lists, my and all, both
 * typed with MainMoreItemBean, so one response carries two separately filled lists of menu
 * entries.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class MenuMoreBean {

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
         * The class keeps no link between my and all and never checks whether an entry in one also
         * appears in the other. Either list is null when never set.
         */
        private List<MainMoreItemBean> my;
        private List<MainMoreItemBean> all;

        public List<MainMoreItemBean> getMy() {
            return my;
        }

        public void setMy(List<MainMoreItemBean> my) {
            this.my = my;
        }

        public List<MainMoreItemBean> getAll() {
            return all;
        }

        public void setAll(List<MainMoreItemBean> all) {
            this.all = all;
        }

        /**
         * Shares name, logo, amId and appId with MainMoreItemBean but has no myMenu field. The two
         * are separate types and not interchangeable.
         */
        public static class UseBean {

            private String name;
            private String logo;
            private int amId;
            private int appId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getAmId() {
                return amId;
            }

            public void setAmId(int amId) {
                this.amId = amId;
            }

            public int getAppId() {
                return appId;
            }

            public void setAppId(int appId) {
                this.appId = appId;
            }
        }
    }
}
