package com.telnemex.holidaywish.common.util;

public final class Preconditions {
    /**
     * Throws a NullPointerException with no message on null and returns obj unchanged otherwise.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        } else {
            return obj;
        }
    }

    /**
     * Throws a NullPointerException with no message on null.
     */
    public static void guardNotNull(Object obj) {
        requireNonNull(obj);
    }
}
