/*
 * Exposes one shared instance whose connectivity query returns false unconditionally.
 */
package com.telnemex.holidaywish.common.util;

public final class ConectivityUtil {
    public static final ConectivityUtil INSTANCE = new ConectivityUtil();

    public final boolean isConnected() {
        return false;
    }
}
