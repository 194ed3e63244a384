/*
 * Locale-aware day and month formatting plus two static helpers: one measures how far apart two
 * dates are on a wrapping yearly cycle, the other turns a "month/day" string into the next date on
 * or after today.
 */
package com.telnemex.commons.util

import java.util.Locale
import kotlin.math.abs
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

class DateUtil constructor(locale: Locale) {

    /**
     * Day number then the full month name in the given locale, e.g. "5 March" for English.
     */
    private val formatter = DateTimeFormatter.ofPattern("d MMMM", locale)

    companion object {
        // Shortest distance in days, counting across the year boundary
        fun daysApart(now: LocalDate, time: LocalDate): Int {
            val daysInYear = if (now.isLeapYear) 366 else 365
            val diff = abs(ChronoUnit.DAYS.between(now, time))
            // With half a year as the cutoff (182 in a 365-day year), Jan 2 and Dec 30 of the same
            // year are 362 apart, so 365 - 362 = 3 is returned.
            val days = if (diff > daysInYear/2) daysInYear-diff else diff
            return days.toInt()
        }

        fun parseDate(string: String?): LocalDate? {
            var date:LocalDate? = null
            if (!string.isNullOrBlank()) {
                try {
                    val now = LocalDate.now()
                    // Expects "month/day", e.g. "12/25"; a missing part or a non-number throws, is
                    // logged, and null is returned.
                    val parts = string.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val parsed = LocalDate.of(now.year, parts[0].toInt(), parts[1].toInt())
                    // Dates before today roll into next year, so the result is today or later.
                    date = if (parsed.isBefore(now)) parsed.plusYears(1) else parsed
                } catch (e: Exception) {
                    Timber.e("Could not parse date: $string")
                }
            }
            return date
        }
    }

    fun format(localDate: LocalDate?): String? {
        return localDate?.format(formatter)
    }
}
