/*
 * Mobile-number check: null is rejected, and the whole string must match, so spaces or a leading +
 * fail.
 */
package com.melvanix.comrade.page.im.server.utils;

/**
 * 号码校验
 */
public class AMUtils {

    /**
     * 11 位、1 开头、第二位 3 至 9 的手机号
     */
    public static boolean isMobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
