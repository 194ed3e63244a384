/*
 * Holds the holiday screen's observable list state and loading flag, together with its refresh
 * callback.
 */
package com.telnemex.holidaywish.ui.holidays

import androidx.lifecycle.MutableLiveData

class HolidaysViewData(val onRefresh: () -> Unit) {

    val stateData = MutableLiveData<HolidayListState>()
    val loadingData = MutableLiveData<Boolean>()

}
