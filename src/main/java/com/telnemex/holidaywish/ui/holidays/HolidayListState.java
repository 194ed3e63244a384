/*
 * Declares no members, so any class can implement it as a marker type.
 */
package com.telnemex.holidaywish.ui.holidays;

public interface HolidayListState {
}
