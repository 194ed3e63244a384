/*
 * Shows the empty-list placeholder row, view type 903, by writing the given string into its text
 * view.
 */
package com.telnemex.holidaywish.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.ui.adapter.HwViewHolder

class EmptyListViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        HwViewHolder<String>(903, layoutInflater.inflate(R.layout.common_list_empty, parent, false)) {

    /**
     * The retry callback is ignored. StateAdapter passes the string resolved from its noItemsText
     * resource.
     */
    override fun bind(item: String, retry: ((String) -> Unit)?) {
        val textView = itemView.findViewById<TextView>(R.id.ceNoItemsText)
        textView.text = item
    }

}
