/*
 * Mutable holder for a code, a message and a body with two independent lists: LatestSearchListBean
 * entries and HotSearchListBean entries. Neither list is filled or checked here, so either may be
 * null.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class PartyWorkSearchBean {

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
         * Setters store the given list reference as is, so the caller and this bean share one
         * list; setting one list leaves the other unchanged.
         */
        private List<LatestSearchListBean> latestSearchList;
        private List<HotSearchListBean> hotSearchList;

        public List<LatestSearchListBean> getLatestSearchList() {
            return latestSearchList;
        }

        public void setLatestSearchList(List<LatestSearchListBean> latestSearchList) {
            this.latestSearchList = latestSearchList;
        }

        public List<HotSearchListBean> getHotSearchList() {
            return hotSearchList;
        }

        public void setHotSearchList(List<HotSearchListBean> hotSearchList) {
            this.hotSearchList = hotSearchList;
        }

        /**
         * Hot entry pairing a title with an int wqId, which reads 0 if never set.
         */
        public static class HotSearchListBean {

            private String title;
            private int wqId;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getWqId() {
                return wqId;
            }

            public void setWqId(int wqId) {
                this.wqId = wqId;
            }
        }

        /**
         * Recent entry that keeps both key and searchId as Strings, so an id here is text, unlike
         * the int wqId of HotSearchListBean.
         */
        public static class LatestSearchListBean {

            private String key;
            private String searchId;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getSearchId() {
                return searchId;
            }

            public void setSearchId(String searchId) {
                this.searchId = searchId;
            }
        }
    }
}
