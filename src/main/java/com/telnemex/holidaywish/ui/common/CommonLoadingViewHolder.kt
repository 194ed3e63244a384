/*
 * Supplies the static loading placeholder row, whose view type 902 matches the one StateAdapter
 * maps to this holder.
 */
package com.telnemex.holidaywish.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.ui.adapter.HwViewHolder

class CommonLoadingViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
        HwViewHolder<Any>(902, layoutInflater.inflate(R.layout.common_list_loading, parent, false)) {
    /**
     * Left empty because StateAdapter returns before calling bind on this holder.
     */
    override fun bind(item: Any, retry: ((Any) -> Unit)?) {
    }

}
