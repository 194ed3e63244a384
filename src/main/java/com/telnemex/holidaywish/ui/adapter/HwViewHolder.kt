package com.telnemex.holidaywish.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base holder for every list row; T is contravariant so a holder for a supertype can bind any
 * subtype.
 */
abstract class HwViewHolder<in T>(viewType: Int, v: View) : RecyclerView.ViewHolder(v) {
    abstract fun bind(item: T, listener: ((T) -> Unit)? = null)
}
