/*
 * Checks how HolidaysViewModel groups a language's holidays: a Recent group comes first,
 * categories follow in sortBy order, and each group ends with an ad row. Holiday dates are set
 * relative to today, so the outcome does not depend on the day the test runs.
 */
package com.telnemex.holidaywish.ui.holidays

import com.telnemex.holidaywish.Host
import com.telnemex.holidaywish.StandInData
import com.telnemex.holidaywish.ads.AdItem
import com.telnemex.holidaywish.ui.holidays.category.CategoryItem
import com.telnemex.holidaywish.ui.holidays.category.HolidayItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class HolidaysViewModelTest {

    @Before
    fun start() = Host.startProviders()

    /**
     * Gives month/day with no year (for example 12/25), the form the holiday documents below use
     * for their dates.
     */
    private fun monthDay(date: LocalDate) = "${date.monthValue}/${date.dayOfMonth}"

    @Test
    fun languageHolidaysAreGroupedByCategoryWithARecentGroup() {
        val today = LocalDate.now()
        StandInData.documents(mapOf("languages/en" to mapOf("name" to "English", "categoryList" to mapOf(
                "family" to mapOf("name" to "Family", "sortBy" to "2", "items" to mapOf(
                        "mother" to mapOf("name" to "Mother's Day", "date" to monthDay(today.plusDays(100))))),
                "winter" to mapOf("name" to "Winter", "sortBy" to "1", "items" to mapOf(
                        "xmas" to mapOf("name" to "Christmas", "date" to monthDay(today.plusDays(5))),
                        "eve" to mapOf("name" to "New Year", "date" to monthDay(today.plusDays(60)))))))))

        val viewModel = Host.graph.viewModelFactoryProvider.get().create(HolidaysViewModel::class.java)
        // Blocks until the view model publishes a state. The cast below then requires that first
        // state to be a DataState.
        Host.waitFor { viewModel.viewData.stateData.value != null }

        val rows = (viewModel.viewData.stateData.value as DataState).items.map {
            when (it) {
                is CategoryItem -> "# ${it.name}"
                is HolidayItem -> it.holiday.name
                is AdItem -> "ad"
                else -> it.toString()
            }
        }
        // Only Christmas, 5 days away, shows under Recent; New Year at 60 days and Mother's Day at
        // 100 do not. Winter (sortBy 1) comes before Family (sortBy 2), although Family is listed
        // first in the map.
        assertEquals(listOf("# Recent", "Christmas", "ad",
                "# Winter", "Christmas", "New Year", "ad",
                "# Family", "Mother's Day", "ad"), rows)
    }
}
