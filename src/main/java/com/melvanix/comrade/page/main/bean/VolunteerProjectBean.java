/*
 * Models a reply whose body is one BodyBean object rather than a list. That body groups sortName
 * and serverTypeName with three lists. sorts and types both hold VolunteerProjectTypeBean, and
 * servers holds VolunteerServersBean entries. All lists start null and are filled only through
 * their setters, for example by a JSON mapper, so readers must check each one separately.
 */
package com.melvanix.comrade.page.main.bean;

import java.util.List;

public class VolunteerProjectBean {

    private String code;
    /**
     * A single object, so a reply without a body leaves this null rather than empty.
     */
    private BodyBean body;
    private String msg;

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

        private String serverTypeName;
        /**
         * Shares its element type with types, so any code that renders one of these lists can
         * render the other unchanged.
         */
        private List<VolunteerProjectTypeBean> sorts;
        private List<VolunteerProjectTypeBean> types;
        private List<VolunteerServersBean> servers;
        private String sortName;

        public String getSortName() {
            return sortName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public String getServerTypeName() {
            return serverTypeName;
        }

        public void setServerTypeName(String serverTypeName) {
            this.serverTypeName = serverTypeName;
        }

        public List<VolunteerServersBean> getServers() {
            return servers;
        }

        public void setServers(List<VolunteerServersBean> servers) {
            this.servers = servers;
        }

        public List<VolunteerProjectTypeBean> getTypes() {
            return types;
        }

        public void setTypes(List<VolunteerProjectTypeBean> types) {
            this.types = types;
        }

        public List<VolunteerProjectTypeBean> getSorts() {
            return sorts;
        }

        public void setSorts(List<VolunteerProjectTypeBean> sorts) {
            this.sorts = sorts;
        }
    }
}
