/*
 * Holds a record with a code, a msg and one BodyBean. The BodyBean groups name, organisation and
 * review text fields with a list of itemBean entries under processes. All fields are mutable and
 * only change through setters, with no validation, no defaults beyond Java's and no derived
 * values. The nested classes are static, so itemBean objects can be built without a BodyBean and
 * attached afterwards through setProcesses.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class TransferBean {

    private String code;
    private String msg;
    /**
     * Null until setBody runs, so every getter call on the body needs a null check first.
     */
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

        private String name;
        private String orgName;
        private String headImage;
        private String pageType;
        /**
         * Time values here and in itemBean.operateTime are plain strings. The bean does no
         * parsing, so their format is whatever the setter was given.
         */
        private String reviewTime;
        private String refuseReason;
        private String title;
        private String letterNumber;
        /**
         * The list is stored and returned by reference, and its order is whatever the caller
         * supplied, since nothing here sorts it. The element type keeps its lower-case name, so
         * code must refer to it exactly as BodyBean.itemBean.
         */
        private List<itemBean> processes;
        /**
         * These ids are Strings, unlike the int ids in TransferSearchBean, so comparisons must use
         * equals rather than == or numeric checks.
         */
        private String orgChainId;
        private String orgId;
        private String oriOrgName;
        private String outOrgName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getPageType() {
            return pageType;
        }

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public String getReviewTime() {
            return reviewTime;
        }

        public void setReviewTime(String reviewTime) {
            this.reviewTime = reviewTime;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLetterNumber() {
            return letterNumber;
        }

        public void setLetterNumber(String letterNumber) {
            this.letterNumber = letterNumber;
        }

        public List<itemBean> getProcesses() {
            return processes;
        }

        public void setProcesses(List<itemBean> processes) {
            this.processes = processes;
        }

        public String getOrgChainId() {
            return orgChainId;
        }

        public void setOrgChainId(String orgChainId) {
            this.orgChainId = orgChainId;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOriOrgName() {
            return oriOrgName;
        }

        public void setOriOrgName(String oriOrgName) {
            this.oriOrgName = oriOrgName;
        }

        public String getOutOrgName() {
            return outOrgName;
        }

        public void setOutOrgName(String outOrgName) {
            this.outOrgName = outOrgName;
        }

        /**
         * Each entry pairs an orgName with an operateTime and a status, all strings. There is no
         * equals or hashCode, so two entries with the same values are still different objects.
         */
        public static class itemBean {

            private String orgName;
            private String operateTime;
            private String status;

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
