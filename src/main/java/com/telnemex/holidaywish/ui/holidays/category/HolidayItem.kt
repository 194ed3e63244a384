/*
 * Wraps a holiday list entry, fixing its date and a sort value at construction.
 */
package com.telnemex.holidaywish.ui.holidays.category

import com.telnemex.holidaywish.ads.AdapterItem
import com.telnemex.holidaywish.common.util.DateUtil
import com.telnemex.holidaywish.model.firestore.HolidayListItem
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

data class HolidayItem(
	var holiday: HolidayListItem,
	override val categoryId: String,
	override val tag: String?
) : AdapterItem() {

	val date: LocalDate? = holiday.date

	/**
	 * Computed once, so it is not refreshed when holiday is reassigned or time passes.
	 */
	var timeLeft = calculateTimeLeft(holiday)

	/**
	 * Parsable date gives milliseconds to its local midnight, negative once past; else an integer;
	 * else a lone character's code; else 0.
	 */
	private fun calculateTimeLeft(item: HolidayListItem): Long {
		val sortBy = item.sortBy
		return if (sortBy.isNullOrBlank()) {
			0
		} else {
			val dateTime = DateUtil.parseDate(sortBy)
			if (dateTime != null) {
				dateTime.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis()
			} else {
				try {
					sortBy.trim().toLong()
				} catch (e: NumberFormatException) {
					if (sortBy.length == 1)
						sortBy[0].toLong()
					else
						0
				}
			}
		}
	}


}
