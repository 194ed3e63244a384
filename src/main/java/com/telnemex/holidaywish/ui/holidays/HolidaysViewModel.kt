/*
 * Loads the categories for the stored language from the repository and turns them into a flat
 * adapter list for the holidays screen. Loading starts once in init and again each time
 * HolidaysViewData calls refresh. Each load sets the loading flag, publishes either a DataState
 * with the built list or an ErrorState, then clears the flag. The list builder drops invalid
 * categories and holidays, adds a recent group, and emits a header, sorted holidays and one ad per
 * category, then asks the ads controller to load those ads.
 */
package com.telnemex.holidaywish.ui.holidays

import androidx.lifecycle.ViewModel
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.WishesApp
import com.telnemex.holidaywish.ads.AdItem
import com.telnemex.holidaywish.ads.AdapterItem
import com.telnemex.holidaywish.ads.AdsUiController
import com.telnemex.holidaywish.common.util.DateUtil
import com.telnemex.holidaywish.controllers.PrefsController
import com.telnemex.holidaywish.model.firestore.Category
import com.telnemex.holidaywish.repository.DisplayUtil
import com.telnemex.holidaywish.repository.FirebaseDataRepository
import com.telnemex.holidaywish.ui.holidays.category.CategoryItem
import com.telnemex.holidaywish.ui.holidays.category.HolidayItem
import org.threeten.bp.LocalDate
import java.util.Collections

class HolidaysViewModel(private val dataRepository: FirebaseDataRepository,
                        private val prefsController: PrefsController,
                        private val adsUiController: AdsUiController
) : ViewModel() {

    /**
     * Passing refresh as a function reference lets the view data trigger a reload without holding
     * this view model's other members.
     */
    val viewData = HolidaysViewData(::refresh)

    // orders the holidays of a category by their date
    private val holidayByDateComparator = Comparator<HolidayItem> { first, second ->
        compareValues(first.holiday.date, second.holiday.date)
    }

    private fun createDisplayList(items: List<Category>): List<AdapterItem> {
        // categories with valid display and with valid holidays
        val categoryList = items.asSequence()
            .filter { DisplayUtil.isDisplayValid(it.display) }
            .sortedBy { it.sortBy }
            .map {
                // Rebuilds each category with only its valid holidays, so the next filter can drop
                // categories left empty.
                Category(
                    it.id,
                    it.name,
                    it.sortBy,
                    it.items.filter { holiday -> DisplayUtil.isDisplayValid(holiday.display) },
                    it.display
                )
            }
            .filter { it.items.isNotEmpty() }
            .toMutableList()


        // recent holidays
        val today = LocalDate.now()

        // Keeps holidays whose day count from today, per DateUtil.daysBetween, is under 15,
        // ordered largest count first; nulls are filtered before, so the 10000 fallback is not
        // reached here.
        val recentHolidays = categoryList.map { it.items }.flatten().asSequence()
            .filter { it.date != null }
            .map { it to (it.date?.let { date -> DateUtil.daysBetween(today, date) } ?: 10000) }
            .filter { it.second < 15 }
            .sortedByDescending { it.second }
            .map { it.first }
            .toList()
        if (recentHolidays.isNotEmpty()) {
            // The recent group has a null display and is added after validation, so it is never
            // checked by isDisplayValid.
            categoryList.add(
                0,
                Category(
                    "recent",
                    WishesApp.getApp().getString(R.string.recent),
                    "",
                    recentHolidays,
                    null
                )
            )
        }
        // Re-sorting places the inserted recent group by its sortBy among the already sorted
        // categories.
        if (categoryList.size > 1) {
            categoryList.sortBy { it.sortBy }
        }

        val adapterItems: MutableList<AdapterItem> = mutableListOf()

        categoryList.forEach { category ->
            if (category.items.isNotEmpty()) {
                adapterItems.add(
                    CategoryItem(category.name, category.id, null)
                )
                // Collections.sort is stable, so after this reversal holidays with equal dates end
                // up in the reverse of their stored order.
                val sortedItems = ArrayList(category.items).reversed()

                val sortedItemList = sortedItems
                    .map { HolidayItem(it, it.category, it.tag) }

                Collections.sort(sortedItemList, holidayByDateComparator)

                adapterItems.addAll(sortedItemList)

                // add an ad after each category list
                adapterItems.add(AdItem(WishesApp.getApp(), adsUiController.bannerListAdId))
            }
        }
        // Every ad created above is handed to the ads controller in one call, after the list is
        // complete.
        val adItems = adapterItems.filterIsInstance<AdItem>()
        adsUiController.loadAds(adItems)

        return adapterItems
    }

    private fun loadHolidays() {
        viewData.loadingData.value = true
        // Firebase Task listeners added without an executor run on the main thread, so setting
        // LiveData values directly is allowed.
        dataRepository.fetchLanguageCategories(prefsController.language).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                viewData.stateData.value = DataState(createDisplayList(task.result!!))
            } else {
                viewData.stateData.value = ErrorState(task.exception!!)
            }
            viewData.loadingData.value = false
        }
    }

    /**
     * Init runs after the property initializers, so viewData and the comparator exist before the
     * first load.
     */
    init {
        loadHolidays()
    }

    private fun refresh() {
        loadHolidays()
    }
}
