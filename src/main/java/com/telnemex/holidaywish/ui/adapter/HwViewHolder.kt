package com.telnemex.holidaywish.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base holder for every list row, binding items of type T.
 */
abstract class HwViewHolder<T>(viewType: Int, v: View) : RecyclerView.ViewHolder(v) {
    abstract fun bind(item: T, listener: ((T) -> Unit)? = null)
}
