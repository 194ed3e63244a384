/*
 * Binds one DisplayMessage into a list row with view type 701, showing its text, a favorite star
 * and a sent icon. The three-argument bind draws through the two-argument override and then wires
 * clicks: the whole row reports the message id and text to the ActionListener, and the star asks
 * it to flip the favorite flag, passing the ItemRefresher so that row can be redrawn.
 */
package com.telnemex.holidaywish.ui.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.ui.adapter.HwViewHolder

/**
 * 701 must match the code WishesAdapterNew returns for DisplayMessage, and the row is inflated
 * with attachToRoot false because RecyclerView attaches rows itself.
 */
class MessageViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup) : HwViewHolder<DisplayMessage>(701,
        layoutInflater.inflate(R.layout.message_list_item, parent, false)) {

    val messageText = itemView.findViewById<TextView>(R.id.text)
    private val logo: ImageView = itemView.findViewById<ImageView>(R.id.logo)
    val favoritesImage = itemView.findViewById<ImageView>(R.id.favoritesImage)
    val sentImage = itemView.findViewById<ImageView>(R.id.sentImage)

    fun bind(msg: DisplayMessage, actionListener: ActionListener, refresher: ItemRefresher) {
        bind(msg)
        itemView.setOnClickListener { actionListener.onActionSelected(msg.id, msg.text) }
        // Sends the negated current flag; the star image is set only in bind, so it changes once
        // the row is bound again.
        favoritesImage.setOnClickListener { actionListener.onMessageAction(msg, !msg.isFavorite, refresher) }
    }

    /**
     * The listener is ignored; only text, favorite star and sent icon are drawn.
     */
    override fun bind(item: DisplayMessage, listener : ((DisplayMessage) -> Unit)?) {
        messageText.text = item.text
        favoritesImage.setImageResource(if (item.isFavorite) R.drawable.enable_star else R.drawable.disable_star)
        sentImage.setImageResource(if (item.isSent) R.drawable.message_sent else R.drawable.message_not_sent)
    }
}
