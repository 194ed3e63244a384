/*
 * Describes one holiday entry for lists, with an optional date, sort key, icon and tag, and can
 * turn itself into a HolidayInfo.
 */
package com.telnemex.holidaywish.model.firestore

import com.telnemex.holidaywish.glide.HwImage
import com.telnemex.holidaywish.model.HolidayInfo
import java.io.Serializable
import org.threeten.bp.LocalDate

data class HolidayListItem(
        val name: String,
        val category: String,
        val date: LocalDate?,
        val sortBy: String?,
        val icon: HwImage?,
        val tag: String? = null,
        override val display: String?
) : DisplayFiltered, Serializable {

    /**
     * Passes category before name, and a missing icon gives a null path.
     */
    fun holidayInfo(): HolidayInfo {
        return HolidayInfo(
                category,
                name,
                icon?.buildPath(),
                tag)
    }
}
