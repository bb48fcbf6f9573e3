/*
 * Builds time values for requests and readies text for HTML display; each method is a standalone
 * static call with no shared state.
 */
package com.melvanix.comrade.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers for request values: current time strings, timestamps and the clean-up of HTML
 * content before it is parsed.
 */
public class HttpUtils {

    /**
     * 当前时间按指定格式
     */
    public static String getCurDateStr(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * 当前时间戳, in milliseconds; used to make file names and links unique.
     */
    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }

    /**
     * Milliseconds of a time given in pattern, for example "2019-03-08" with "yyyy-MM-dd". An
     * unreadable time gives 0.
     */
    public static long getTimeStamp(String time, String pattern) {
        try {
            // The parse reads the time in the device's default time zone, so the same string gives
            // different milliseconds on devices set to different zones.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Prepares content for Html.fromHtml: null becomes "", and in plain text (no tags) the line
     * breaks become br tags so they survive the HTML parse.
     */
    public static String stringFilter(String content) {
        if (content == null) {
            return "";
        }
        // Any text holding a <, even plain text such as 3 < 4, is passed through unchanged, line
        // breaks included.
        if (content.contains("<")) {
            return content;
        }
        // \r\n is replaced first so a Windows line end becomes one br; the other order would leave
        // a stray \r before it. For example, "a\r\nb\nc" becomes "a<br/>b<br/>c".
        return content.replace("\r\n", "<br/>").replace("\n", "<br/>");
    }
}
