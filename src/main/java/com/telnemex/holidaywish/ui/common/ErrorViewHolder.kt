/*
 * Shows the error placeholder row, view type 901, and makes its retry text call the callback
 * supplied at bind time.
 */
package com.telnemex.holidaywish.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.ui.adapter.HwViewHolder

class ErrorViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        HwViewHolder<Any>(901, layoutInflater.inflate(R.layout.common_list_error, parent, false)) {

    override fun bind(item: Any, retry: ((Any) -> Unit)?) {
        val retryView = itemView.findViewById<TextView>(R.id.retryText)
        retryView.setOnClickListener {
            // Each bind replaces the listener. A null retry makes the tap do nothing, and the Any
            // argument is a placeholder that StateAdapter's callback ignores.
            retry?.invoke(Any())
        }
    }

}
