/*
 * Holds a code, a msg and a BodyBean with one person's name, orgName and headImage, two int totals
 * and a list of TypesBean choices. Each TypesBean carries a typeName, an isSelect string and an
 * int id. Everything is a passive field with a getter and setter. Changing a choice means calling
 * setIsSelect on an element, which alters the list that getTypes returned and any holder of that
 * same list.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class VolunteerMyServerBean {

    private String code;
    private String msg;
    /**
     * Null until setBody is called.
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
        /**
         * Both are ints defaulting to 0. Neither is derived from types or anything else in the
         * bean.
         */
        private int duration;
        private int frequency;
        /**
         * Stored and returned by reference, and null until setTypes runs.
         */
        private List<TypesBean> types;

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

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getFrequency() {
            return frequency;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public List<TypesBean> getTypes() {
            return types;
        }

        public void setTypes(List<TypesBean> types) {
            this.types = types;
        }

        public static class TypesBean {

            private String typeName;
            /**
             * A string rather than a boolean, so toggling it means setting the text value the
             * caller expects.
             */
            private String isSelect;
            /**
             * Defaults to 0. Nothing prevents two entries in types from sharing an id.
             */
            private int id;

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(String isSelect) {
                this.isSelect = isSelect;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
