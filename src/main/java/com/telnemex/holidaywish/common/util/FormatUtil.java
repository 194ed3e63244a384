/*
 * Holds a shared instance and three English-locale SimpleDateFormat objects: one built from the
 * public timestamp pattern that getDatePattern returns, one for day.month.year with hours and
 * minutes, and one for day.month.year alone.
 */
package com.telnemex.holidaywish.common.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class FormatUtil {
    public static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS";
    public static final FormatUtil INSTANCE = new FormatUtil();

    private static final SimpleDateFormat firebaseDateFormat = new SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.ENGLISH);
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH);
    private static final SimpleDateFormat filterDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);

    public final String getDatePattern() {
        return DATE_FORMAT_PATTERN;
    }
}
