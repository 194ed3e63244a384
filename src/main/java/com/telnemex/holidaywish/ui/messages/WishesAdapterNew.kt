/*
 * RecyclerView adapter for a mixed list of messages and ads, built on StateAdapter, which supplies
 * items and layoutInflater. getDataViewType maps each item's class to a code (DisplayMessage 701,
 * AdItem 103), createDataViewHolder builds the holder for that code, and bindDataViewHolder casts
 * items[position] back to the matching type, so the three must stay in step. Any other item class
 * or code throws IllegalStateException.
 */
package com.telnemex.holidaywish.ui.messages

import android.content.Context
import android.view.ViewGroup
import com.telnemex.holidaywish.ads.AdItem
import com.telnemex.holidaywish.ui.adapter.AdViewHolder
import com.telnemex.holidaywish.ui.adapter.HwViewHolder
import com.telnemex.holidaywish.ui.common.StateAdapter

class WishesAdapterNew(
    context: Context,
    private val actionListener: ActionListener,
    retryCallback: ((Any) -> Unit)
) :
    StateAdapter(context, retryCallback) {

    override fun bindDataViewHolder(holder: HwViewHolder<*>, position: Int) {
        when (holder) {
            is AdViewHolder -> holder.bind(items[position] as AdItem)
            is MessageViewHolder -> holder.bind(
                items[position] as DisplayMessage, actionListener,
                object : ItemRefresher {
                    // Redraws the position captured at bind time; a message bound at position 4
                    // triggers notifyItemChanged(4).
                    override fun refreshItem(msg: DisplayMessage) = notifyItemChanged(position)
                }
            )
            else -> error("No type ")
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): HwViewHolder<*> {
        return when (viewType) {
            // Each code here must match the one getDataViewType gives and the one the holder
            // passes to HwViewHolder.
            701 -> MessageViewHolder(layoutInflater, parent)
            103 -> AdViewHolder(layoutInflater, parent)
            else -> throw IllegalStateException("No type $viewType")
        }
    }

    override fun getDataViewType(position: Int): Int {
        // The error() branch throws IllegalStateException for any item that is neither a message
        // nor an ad.
        return when(items[position]) {
            is DisplayMessage -> 701
            is AdItem -> 103
            else -> error("No type ")
        }
    }
}
