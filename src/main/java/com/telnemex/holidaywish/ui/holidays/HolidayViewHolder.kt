/*
 * Binds one holiday row: the holiday's name, its date formatted for the locale (hidden when the
 * item has no date), and an icon loaded with Glide. Views are looked up once in init, and bind
 * only writes into them, so a recycled holder can take any HolidayItem. A click anywhere on the
 * row passes the bound item to the listener given to bind.
 */
package com.telnemex.holidaywish.ui.holidays

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.WishesApp
import com.telnemex.holidaywish.common.util.DateUtil
import com.telnemex.holidaywish.glide.GlideApp
import com.telnemex.holidaywish.ui.adapter.HwViewHolder
import com.telnemex.holidaywish.ui.holidays.category.HolidayItem
import java.util.Locale

class HolidayViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    HwViewHolder<HolidayItem>(
        102,
        layoutInflater.inflate(R.layout.holiday_c_list_item, parent, false)
    ) {

    val imageView: ImageView
    val nameView: TextView
    val dateView: TextView
    /**
     * The locale is read once, when the holder is created, so existing rows keep the old format
     * after a locale change.
     */
    val dateFormatter = DateUtil(Locale.getDefault())

    init {
        imageView = itemView.findViewById(R.id.icon)
        nameView = itemView.findViewById(R.id.holiday_name)
        dateView = itemView.findViewById(R.id.holiday_date)
    }

    override fun bind(item: HolidayItem, listener: ((HolidayItem) -> Unit)?) {
        val holiday = item.holiday
        nameView.text = holiday.name
        val holidayDate = item.date
        // Both branches set visibility because a recycled row may still be hidden from a previous
        // item that had no date.
        if (holidayDate != null) {
            dateView.text = dateFormatter.formatDate(holidayDate)
            dateView.visibility = View.VISIBLE
        } else {
            dateView.visibility = View.GONE
        }
        val icon = holiday.icon
        if (icon == null) {
            // The image and any pending load are cleared so a recycled row does not keep or later
            // get the previous holiday's icon.
            GlideApp.with(WishesApp.getApp()).clear(imageView)
            imageView.setImageBitmap(null)
        } else {
            GlideApp.with(WishesApp.getApp()).load(icon).clone().into(imageView)
        }
        // The listener is set again on each bind so it captures the current item; a null listener
        // makes clicks do nothing.
        itemView.setOnClickListener { listener?.invoke(item) }
    }
}
