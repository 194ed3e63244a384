/*
 * Reports true for a null reference or a zero-length string.
 */
package com.telnemex.holidaywish.common.util;

public final class Strings {
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
