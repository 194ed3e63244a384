package com.telnemex.holidaywish.ui.holidays

/**
 * Loading the holiday list failed.
 */
class ErrorState(val exception: Exception) : HolidayListState
