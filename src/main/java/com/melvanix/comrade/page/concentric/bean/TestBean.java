/*
 * Holds only an empty nested BodyBean and has no fields or methods.
 */
package com.melvanix.comrade.page.concentric.bean;

public class TestBean {

    public static class BodyBean {
    }
}
