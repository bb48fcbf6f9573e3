/*
 * Holds one response envelope: a status code, a message and a list of record entries. Each entry
 * mixes commendation, warning and punishment details with an organisation name, content, a
 * higher-level symbol, a handler result and a time, and every value is a string. Nothing here
 * validates or converts values, and a field missing from the source stays null, so callers must
 * null-check before comparing or displaying. The nested class is static, so entries can be created
 * without an outer instance, as bean-style JSON mappers require.
 */
package com.melvanix.comrade.page.me.bean;

import java.util.List;

public class RecordsBean {

    /**
     * Kept as text, so checks must compare strings with equals rather than numbers. A missing
     * value leaves it null.
     */
    private String code;
    private String msg;
    /**
     * Stays null, not empty, when the source carries no body, so callers must check for null
     * before iterating.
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
     * One record entry. Nothing in the class marks whether an entry is a commendation, a warning
     * or a punishment; only which fields are non-null tells them apart.
     */
    public static class BodyBean {

        private String commendationSymbol;
        private String commendationUnit;
        private String honorLevel;
        private String commendationCause;
        /**
         * The level colour is plain text, and no format is checked here.
         */
        private String warningLevelColor;
        private String warningCause;
        private String punishmentSymbol;
        private String orgName;
        private String content;
        private String higherSymbol;
        private String handlerResult;
        /**
         * The time is stored as unparsed text, so any ordering or formatting is left to the
         * caller.
         */
        private String time;

        public String getCommendationSymbol() {
            return commendationSymbol;
        }

        public void setCommendationSymbol(String commendationSymbol) {
            this.commendationSymbol = commendationSymbol;
        }

        public String getCommendationUnit() {
            return commendationUnit;
        }

        public void setCommendationUnit(String commendationUnit) {
            this.commendationUnit = commendationUnit;
        }

        public String getHonorLevel() {
            return honorLevel;
        }

        public void setHonorLevel(String honorLevel) {
            this.honorLevel = honorLevel;
        }

        public String getCommendationCause() {
            return commendationCause;
        }

        public void setCommendationCause(String commendationCause) {
            this.commendationCause = commendationCause;
        }

        public String getWarningLevelColor() {
            return warningLevelColor;
        }

        public void setWarningLevelColor(String warningLevelColor) {
            this.warningLevelColor = warningLevelColor;
        }

        public String getWarningCause() {
            return warningCause;
        }

        public void setWarningCause(String warningCause) {
            this.warningCause = warningCause;
        }

        public String getPunishmentSymbol() {
            return punishmentSymbol;
        }

        public void setPunishmentSymbol(String punishmentSymbol) {
            this.punishmentSymbol = punishmentSymbol;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHigherSymbol() {
            return higherSymbol;
        }

        public void setHigherSymbol(String higherSymbol) {
            this.higherSymbol = higherSymbol;
        }

        public String getHandlerResult() {
            return handlerResult;
        }

        public void setHandlerResult(String handlerResult) {
            this.handlerResult = handlerResult;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
