package com.telnemex.holidaywish.ui.holidays

import com.telnemex.holidaywish.ads.AdapterItem

/**
 * The holiday list as loaded: headers, holidays and ad rows in display order.
 */
class DataState(val items: List<AdapterItem>) : HolidayListState
