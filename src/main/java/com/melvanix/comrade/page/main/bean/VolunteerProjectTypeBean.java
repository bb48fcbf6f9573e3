/*
 * Plain pair of a type name and an int id; id reads 0 until setId is called.
 */
package com.melvanix.comrade.page.main.bean;

public class VolunteerProjectTypeBean {

    private String typeName;
    private int id;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
