/*
 * Base for the per-item editor screens. In onCreate it takes the activity-scoped
 * CardManagerViewModel, so every editor shares the activity's item list and selection.
 * onViewCreated wires whichever delete, move and close buttons the layout has. The order buttons
 * follow getItemOrder after each move. viewModelFactory must be set before onCreate, and cardItem
 * before onViewCreated, since updateOrderButtons reads itemId.
 */
package com.telnemex.holidaywish.ui.card

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.common.di.Injectable
import com.telnemex.holidaywish.common.util.UiUtils
import com.telnemex.holidaywish.model.uicard.CardItem
import com.telnemex.holidaywish.ui.AbstractHwFragment
import com.telnemex.holidaywish.ui.card.common.ItemOder

abstract class EditorFragment<T : CardItem> : AbstractHwFragment(), ItemEditor<T>, Injectable {
    /**
     * Reading this before setItem assigns it throws.
     */
    open lateinit var cardItem: T
    override fun getItem(): T = cardItem
    override fun setItem(item: T) { cardItem = item }
    public val itemId: String
        get() {
            return cardItem.id
        }

    lateinit var cardManager: CardManagerViewModel
        private set
    var deleteButton: View? = null
        private set
    var moveUpButton: View? = null
        private set
    var moveDownButton: View? = null
        private set
    private var closeButton: View? = null
    lateinit var itemOrder: ItemOder
        private set

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so all editors and the list see one instance.
        cardManager = ViewModelProvider(requireActivity(), viewModelFactory).get(
            CardManagerViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A layout may lack any of these ids; such a button stays null and gets no listener.
        deleteButton = view.findViewById(R.id.action_delete)
        moveUpButton = view.findViewById(R.id.action_move_up)
        moveDownButton = view.findViewById(R.id.action_move_down)
        closeButton = view.findViewById(R.id.action_close)

        deleteButton?.setOnClickListener {
            cardManager.removeItem(cardItem)
            dismiss()
        }
        moveUpButton?.setOnClickListener {
            // "Up" means a higher index, later in the list; itemOrder is refreshed afterwards
            // because the index has changed.
            cardManager.moveItem(itemId, itemOrder.current + 1)
            updateOrderButtons()
        }
        moveDownButton?.setOnClickListener {
            cardManager.moveItem(itemId, itemOrder.current - 1)
            updateOrderButtons()
        }
        closeButton?.setOnClickListener {
            dismiss()
        }

        updateOrderButtons()
    }

    public fun hideButtons() {
        deleteButton?.visibility = View.GONE
        moveUpButton?.visibility = View.GONE
        moveDownButton?.visibility = View.GONE
    }

    /**
     * Clears the selection, hides the keyboard and returns to the item list.
     */
    fun dismiss() {
        cardManager.select(null)
        UiUtils.hideKeyboard(requireActivity())
        navController().popBackStack(R.id.itemListFragment, false)
    }

    /**
     * The edited values reach the stored item through updateItem, which copies them onto the
     * stored instance.
     */
    open fun applyChanges() {
        cardManager.updateItem(cardItem)
    }

    /**
     * With min 1, max 2 and current 1, down is disabled and up is enabled.
     */
    private fun updateOrderButtons() {
        itemOrder = cardManager.getItemOrder(itemId)

        moveDownButton?.isEnabled = itemOrder.current > itemOrder.min
        moveUpButton?.isEnabled = itemOrder.current < itemOrder.max
    }
}
