/*
 * Feeds category headers, holiday rows and ad items to StateAdapter, which asks getDataViewType
 * for a code, createDataViewHolder for a matching holder, then bindDataViewHolder to fill it.
 */
package com.telnemex.holidaywish.ui.holidays.category

import android.content.Context
import android.view.ViewGroup
import com.telnemex.holidaywish.ads.AdItem
import com.telnemex.holidaywish.ui.adapter.AdViewHolder
import com.telnemex.holidaywish.ui.adapter.HwViewHolder
import com.telnemex.holidaywish.ui.common.StateAdapter
import com.telnemex.holidaywish.ui.holidays.CategoryViewHolder
import com.telnemex.holidaywish.ui.holidays.HolidayViewHolder

class ByCategoryAdapter(context: Context,
						private val holidayClickListener: ((HolidayItem) -> Unit),
						retryCallback: ((Any) -> Unit)?
) : StateAdapter(context, retryCallback) {

	/**
	 * The holder was built from this position's own view type, so each cast matches the item; a
	 * mismatch would throw ClassCastException.
	 */
	override fun bindDataViewHolder(holder: HwViewHolder<*>, position: Int) {
		when (holder) {
			is CategoryViewHolder -> holder.bind(items[position] as CategoryItem)
			is HolidayViewHolder -> holder.bind(items[position] as HolidayItem) { holidayClickListener(it) }
			is AdViewHolder -> holder.bind(items[position] as AdItem)
			else -> throw IllegalStateException("No type ")
		}
	}

	override fun createDataViewHolder(parent: ViewGroup, viewType: Int): HwViewHolder<*> {
		return when (viewType) {
			101 -> CategoryViewHolder(layoutInflater, parent)
			102 -> HolidayViewHolder(layoutInflater, parent)
			103 -> AdViewHolder(layoutInflater, parent)
			else -> throw IllegalStateException("No type $viewType")
		}
	}

	/**
	 * Codes 101 to 103 must match the cases in createDataViewHolder; any other item class throws
	 * here.
	 */
	override fun getDataViewType(position: Int): Int =
		when (items[position]) {
			is CategoryItem -> 101
			is HolidayItem -> 102
			is AdItem -> 103
			else -> throw IllegalStateException("No type ")
		}
}
