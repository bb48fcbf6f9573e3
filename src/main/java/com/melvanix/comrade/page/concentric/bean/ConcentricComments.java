/*
 * Holds one comment as a name and its text; it is the element type of the comment lists in the
 * concentric post models.
 */
package com.melvanix.comrade.page.concentric.bean;

public class ConcentricComments {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
