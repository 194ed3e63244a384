/*
 * Drives a RecyclerView list that shows either data rows or a single error, loading or empty
 * placeholder row. The list can start with a header row and, when there is data, end with a footer
 * row. The state field selects the mode: getItemCount recomputes Data or Empty from items unless
 * the state is Error or Loading, and getItemViewType relies on that result. View types 901 to 903
 * are built and bound here, and all other types go to the subclass hooks.
 */
package com.telnemex.holidaywish.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.WishesApp
import com.telnemex.holidaywish.ui.adapter.HwViewHolder

abstract class StateAdapter(context: Context, private val retryCallback: ((Any) -> Unit)?, private val noItemsText: Int = R.string.no_items) :
        RecyclerView.Adapter<HwViewHolder<*>>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    var state = AdapterState.Data
    /**
     * A nonzero value adds one row, and that value is also returned as the row's view type.
     */
    open val headerCount: Int = 0
    open val footerCount: Int = 0
    val headerOffset: Int
        get() = if (headerCount == 0) 0 else 1

    override fun onBindViewHolder(holder: HwViewHolder<*>, position: Int) {
        if (holder is ErrorViewHolder) {
            holder.bind(Any()) {
                retryCallback?.invoke(Any())
            }
            return
        } else if (holder is EmptyListViewHolder) {
            val noItems = WishesApp.getApp().getString(noItemsText)
            holder.bind(noItems)
            return
        } else if (holder is CommonLoadingViewHolder) {
            return
        }

        // Header and footer holders also land here. With a header, position 0 becomes -1, and with
        // 3 items the footer gets 3.
        bindDataViewHolder(holder, position - headerOffset)
    }

    abstract fun bindDataViewHolder(holder: HwViewHolder<*>, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HwViewHolder<*> {
        return when (viewType) {
            901 -> ErrorViewHolder(layoutInflater, parent)
            902 -> CommonLoadingViewHolder(layoutInflater, parent)
            903 -> EmptyListViewHolder(layoutInflater, parent)
            else -> createDataViewHolder(parent, viewType)
        }
    }


    abstract fun createDataViewHolder(parent: ViewGroup, viewType: Int): HwViewHolder<*>

    /**
     * Resets Error or Loading back to Data. getItemCount then switches it to Empty if the list is
     * empty.
     */
    fun submitList(updated: List<Any>) {
        items = updated
        state = AdapterState.Data
        notifyDataSetChanged()
    }

    var items: List<*> = ArrayList<Any>()

    override fun getItemCount(): Int {
        return when {
            (state == AdapterState.Error || state == AdapterState.Loading) -> 1 + headerOffset
            items.isNotEmpty() -> {
                state = AdapterState.Data
                return items.size + headerOffset +
                        if (footerCount == 0) 0 else 1
            }
            else -> {
                state = AdapterState.Empty
                1 + headerOffset
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (headerCount != 0 && position == 0) {
            return headerCount
        }

        // Example: with 3 items plus a header, position 4 is the footer.
        if (state == AdapterState.Data && footerCount != 0 && position >= items.size + headerOffset) {
            return footerCount
        }

        return when (state) {
            AdapterState.Error -> 901
            AdapterState.Loading -> 902
            AdapterState.Empty -> 903
            AdapterState.Data -> getDataViewType(position - headerOffset)
        }
    }

    abstract fun getDataViewType(adjustedPosition: Int): Int

}
