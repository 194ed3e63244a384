/*
 * Binds a category header row: inflates the header layout, looks up its title view once at
 * construction, and writes the category's name into it on every bind.
 */
package com.telnemex.holidaywish.ui.holidays

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.ui.adapter.HwViewHolder
import com.telnemex.holidaywish.ui.holidays.category.CategoryItem

class CategoryViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    HwViewHolder<CategoryItem>(
        101,
        layoutInflater.inflate(R.layout.holiday_c_header_item, parent, false)
    ) {

    val title: TextView

    init {
        title = itemView.findViewById(R.id.holiday_name)
    }

    override fun bind(item: CategoryItem, listener: ((CategoryItem) -> Unit)?) {
        title.text = item.name
    }
}
