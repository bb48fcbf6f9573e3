/*
 * Answers emptiness questions for the rest of the app and turns a list of uploaded file addresses
 * into one comma-separated field. The methods keep no state, so they may be called in any order
 * and from any thread.
 */
package com.melvanix.comrade.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Emptiness checks for strings, lists and beans, and the joining of uploaded file addresses.
 */
public class StringUtil {

    /**
     * True for null, an empty or blank string, an empty collection, map or array. Any other
     * object (a bean, say) is not empty.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            // Whitespace-only text counts as empty: "  " trims to length 0, while " a " trims to
            // "a" and is not empty.
            return object.toString().trim().length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Reflection covers arrays of primitives too, such as an int[0], which a cast to Object[]
        // would not.
        if (object.getClass().isArray()) {
            return Array.getLength(object) == 0;
        }
        return false;
    }

    /**
     * True for null, "" and the text "null" that some answers carry for a missing value.
     */
    public static boolean isNullOrEmpty(String str) {
        // The text is compared after trimming and without regard to case, so " NULL " is treated
        // as missing too.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * Joins the items with commas, as the server takes several file addresses in one field:
     * ["a", "b"] gives "a,b"; an empty list gives "".
     */
    public static String ArrayList2String(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    builder.append(",");
                }
                builder.append(list.get(i));
            }
        }
        return builder.toString();
    }
}
