/*
 * Holds the reply that fills one screen. Its body groups lists of menus, two kinds of tips,
 * banners and suspen entries, plus a single cele object and an int msg. Tips, banners and suspen
 * entries share handleId and module or moduleCode fields, each a String. Nothing is computed or
 * checked: setters store their arguments by reference and getters return them, so every list is
 * null until set.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class MainBean {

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
         * Each list field is kept as given; null and empty are different states, and both are
         * possible.
         */
        private List<MenusBean> menus;
        private List<CommunistTipsBean> communistTips;
        private List<OrgTipsBean> orgTips;
        /**
         * cele is a single object, not a list, so at most one url is carried.
         */
        private CeleBean cele;
        private List<BannersBean> banners;
        /**
         * This msg is an int inside the body, separate from the String msg on the outer class, so
         * getBody().getMsg() and getMsg() return different types and values.
         */
        private int msg;
        private List<SuspenBean> suspen;

        public List<MenusBean> getMenus() {
            return menus;
        }

        public void setMenus(List<MenusBean> menus) {
            this.menus = menus;
        }

        public List<CommunistTipsBean> getCommunistTips() {
            return communistTips;
        }

        public void setCommunistTips(List<CommunistTipsBean> communistTips) {
            this.communistTips = communistTips;
        }

        public List<OrgTipsBean> getOrgTips() {
            return orgTips;
        }

        public void setOrgTips(List<OrgTipsBean> orgTips) {
            this.orgTips = orgTips;
        }

        public CeleBean getCele() {
            return cele;
        }

        public void setCele(CeleBean cele) {
            this.cele = cele;
        }

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public int getMsg() {
            return msg;
        }

        public void setMsg(int msg) {
            this.msg = msg;
        }

        public List<SuspenBean> getSuspen() {
            return suspen;
        }

        public void setSuspen(List<SuspenBean> suspen) {
            this.suspen = suspen;
        }

        /**
         * A menu entry: a name, a logo string and two int ids, appId and amId.
         */
        public static class MenusBean {

            private String name;
            /**
             * appId and amId are both ints; a missing one reads 0, which cannot be told apart from
             * a real 0.
             */
            private int appId;
            private String logo;
            private int amId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getAppId() {
                return appId;
            }

            public void setAppId(int appId) {
                this.appId = appId;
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
        }

        /**
         * OrgTipsBean and CommunistTipsBean declare the same five String fields but are separate
         * types. An entry of one cannot be added to the other's list without copying each field
         * across.
         */
        public static class OrgTipsBean {

            private String title;
            /**
             * dohandle, tpsId, moduleCode and handleId are all Strings, so ids here compare with
             * equals, not ==.
             */
            private String dohandle;
            private String tpsId;
            private String moduleCode;
            private String handleId;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDohandle() {
                return dohandle;
            }

            public void setDohandle(String dohandle) {
                this.dohandle = dohandle;
            }

            public String getTpsId() {
                return tpsId;
            }

            public void setTpsId(String tpsId) {
                this.tpsId = tpsId;
            }

            public String getModuleCode() {
                return moduleCode;
            }

            public void setModuleCode(String moduleCode) {
                this.moduleCode = moduleCode;
            }

            public String getHandleId() {
                return handleId;
            }

            public void setHandleId(String handleId) {
                this.handleId = handleId;
            }
        }

        /**
         * Field for field the same as OrgTipsBean; a change to one is not carried to the other.
         */
        public static class CommunistTipsBean {

            private String title;
            private String dohandle;
            private String tpsId;
            private String moduleCode;
            private String handleId;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDohandle() {
                return dohandle;
            }

            public void setDohandle(String dohandle) {
                this.dohandle = dohandle;
            }

            public String getTpsId() {
                return tpsId;
            }

            public void setTpsId(String tpsId) {
                this.tpsId = tpsId;
            }

            public String getModuleCode() {
                return moduleCode;
            }

            public void setModuleCode(String moduleCode) {
                this.moduleCode = moduleCode;
            }

            public String getHandleId() {
                return handleId;
            }

            public void setHandleId(String handleId) {
                this.handleId = handleId;
            }
        }

        /**
         * A banner entry: an imgUrl, a String handleId and module, and an int bnId that reads 0
         * when absent.
         */
        public static class BannersBean {

            private String imgUrl;
            private String handleId;
            /**
             * This field is named module here and in SuspenBean but moduleCode in the tip classes,
             * so the getter names differ: getModule versus getModuleCode.
             */
            private String module;
            private int bnId;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getHandleId() {
                return handleId;
            }

            public void setHandleId(String handleId) {
                this.handleId = handleId;
            }

            public String getModule() {
                return module;
            }

            public void setModule(String module) {
                this.module = module;
            }

            public int getBnId() {
                return bnId;
            }

            public void setBnId(int bnId) {
                this.bnId = bnId;
            }
        }

        /**
         * Holds only handleId and module, the same two Strings as BannersBean without the image or
         * id.
         */
        public static class SuspenBean {

            private String handleId;
            private String module;

            public String getHandleId() {
                return handleId;
            }

            public void setHandleId(String handleId) {
                this.handleId = handleId;
            }

            public String getModule() {
                return module;
            }

            public void setModule(String module) {
                this.module = module;
            }
        }

        /**
         * Wraps one url String. getCele() returns null when no cele was set, so a call to
         * getCele().getUrl() needs that case handled.
         */
        public static class CeleBean {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
