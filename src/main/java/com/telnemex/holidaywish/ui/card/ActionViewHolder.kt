/*
 * Draws one card item as a row with a label, an icon and a background, and passes row clicks to a
 * listener. bind shows the item's own content. bindContent with actual false shows only the type's
 * default label and icon, as the add-item picker does.
 */
package com.telnemex.holidaywish.ui.card

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.model.uicard.CardItem
import com.telnemex.holidaywish.model.uicard.ImageCardItem
import com.telnemex.holidaywish.model.uicard.TextCardItem
import com.telnemex.holidaywish.ui.adapter.HwViewHolder
import com.telnemex.holidaywish.ui.card.printers.ImageHelper

class ActionViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) :
    HwViewHolder<CardItem>(
        8001,
        layoutInflater.inflate(R.layout.action_item, parent, false)
    ) {

    override fun bind(item: CardItem, listener: ((CardItem) -> Unit)?) {
        bindContent(item, listener, true)
    }

    fun bindContent(item: CardItem, listener: ((CardItem) -> Unit)?, actual: Boolean) {
        // Falls back to the string resource when actual is false, when the item is not a text
        // item, or when its message is null or blank.
        if (actual && item is TextCardItem && !item.message.isNullOrBlank()) {
            itemView.findViewById<TextView>(R.id.ceai_text).text = item.message
        } else {
            itemView.findViewById<TextView>(R.id.ceai_text).setText(item.stringRes)
        }
        // Both branches set a background, so a recycled row never keeps the previous item's look.
        if (item is AddNewCardItem) {
            itemView.setBackgroundResource(R.drawable.card_add_background)
        } else {
            itemView.setBackgroundResource(R.drawable.card_background)
        }


        // Image data is used only for a real image item. Otherwise the item's icon resource is
        // shown.
        if (actual && item is ImageCardItem) {
            val data = item.imageData
            val icon = itemView.findViewById<ImageView>(R.id.ceai_icon)
            ImageHelper.printImage(data, icon)
        } else {
            itemView.findViewById<ImageView>(R.id.ceai_icon).setImageResource(item.iconRes)
        }
        itemView.setOnClickListener {
            // A null listener makes the click do nothing.
            listener?.invoke(item)
        }
    }
}
