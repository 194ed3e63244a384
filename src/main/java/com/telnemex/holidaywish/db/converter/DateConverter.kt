/*
 * Room type converter that turns a Date into a string in FormatUtil's pattern with US locale, and
 * back. Null maps to null in both directions.
 */
package com.telnemex.holidaywish.db.converter

import androidx.room.TypeConverter
import com.telnemex.holidaywish.common.util.FormatUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateConverter {

    /**
     * SimpleDateFormat is not thread-safe and this single instance is shared by all callers, so the
     * converters are synchronized.
     */
    private val SIMPLE_DATE_FORMAT = SimpleDateFormat(FormatUtil.INSTANCE.datePattern, Locale.US)

    @TypeConverter
    @Synchronized
    fun toDate(timestamp: String?): Date? {
        return try {
            if (timestamp == null) null else
                SIMPLE_DATE_FORMAT.parse(timestamp)
        } catch (e: ParseException) {
            // An unparsable stored string fails the read with IllegalStateException instead of
            // yielding a null date.
            throw IllegalStateException("Wrong date: $timestamp for format: $SIMPLE_DATE_FORMAT")
        }
    }

    @TypeConverter
    @Synchronized
    fun toTimestamp(date: Date?): String? {
        return if (date == null) null else
            SIMPLE_DATE_FORMAT.format(date)
    }
}
