/*
 * Lists card items as ActionViewHolder rows, each bound with its real content and with the same
 * click listener. setCardItems replaces the whole list and redraws every row.
 */
package com.telnemex.holidaywish.ui.card

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnemex.holidaywish.model.uicard.CardItem

class ActionsAdapter(context: Context, private val listener: (CardItem) -> Unit) :
    RecyclerView.Adapter<ActionViewHolder>() {
    private val inflater = LayoutInflater.from(context)!!
    private var cardItems: List<CardItem> = emptyList()

    override fun getItemCount(): Int = cardItems.size

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bind(cardItems[position], this.listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder =
        ActionViewHolder(inflater, parent)

    fun setCardItems(cardItems: List<CardItem>) {
        // Copies the list, so later changes to the caller's list do not affect what is shown until
        // the next call.
        this.cardItems = ArrayList(cardItems)
        notifyDataSetChanged()
    }
}
