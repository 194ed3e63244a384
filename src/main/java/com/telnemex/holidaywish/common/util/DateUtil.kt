/*
 * Formats dates as day and full month name in a locale, measures day distance across the year
 * boundary, and parses month/day strings into their next occurrence.
 */
package com.telnemex.holidaywish.common.util

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber
import java.util.Locale
import kotlin.math.abs

class DateUtil(locale: Locale) {

    private val formatter = DateTimeFormatter.ofPattern("d MMMM", locale)

    fun formatDate(date: LocalDate?): String? {
        return date?.format(formatter)
    }

    companion object {

        // Shortest distance in days, counting across the year boundary
        fun daysBetween(now: LocalDate, time: LocalDate): Int {
            // The year length is taken from now's year.
            val total = if (now.isLeapYear) 366 else 365
            val diff = abs(ChronoUnit.DAYS.between(now, time))

            // Example: now is 1 Jan of a non-leap year and time is 31 Dec of that year; diff 364 >
            // 182, so the result is 365 - 364 = 1.
            return if (diff > total / 2) {
                (total - diff).toInt()
            } else {
                diff.toInt()
            }
        }

        fun parseDate(date: String?): LocalDate? {
            if (date == null || date.isBlank())
                return null

            return try {
                val now = LocalDate.now()
                // The first part is the month and the second the day. Example: with today 26 Dec,
                // "12/25" gives 25 Dec of next year; today's own date is kept as is.
                val parts = date.split("/".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                val next = LocalDate.of(now.year, parts[0].toInt(), parts[1].toInt())
                if (next.isBefore(now)) {
                    next.plusYears(1)
                } else {
                    next
                }
            } catch (ex: Exception) {
                Timber.e("Could not parse date: $date")
                null
            }

        }

    }
}
