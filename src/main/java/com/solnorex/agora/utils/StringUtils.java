package com.solnorex.agora.utils;

public class StringUtils {

    /**
     * True for null or "". A string of spaces is not empty.
     */
    public static boolean isEmpty(final String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(final String str) {
        return !isEmpty(str);
    }

    /**
     * Null-safe trim: null stays null.
     */
    public static String trim(final String str) {
        return str == null ? null : str.trim();
    }
}
