/*
 * Keeps the card's state in three BehaviorSubjects: the ordered item list, a stream of item
 * updates and the current selection. Mutating methods either emit a new list (add, remove, move,
 * restore, default card) or change a stored item in place and announce it only on the update
 * stream (updateItem, updateGuide). Observers get filtered views: empty lists and NopItemUpdate
 * are dropped. Most reads use itemsSubject.value!!, so they depend on the subject holding a list.
 */
package com.telnemex.holidaywish.ui.card

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.common.optional.Optional
import com.telnemex.holidaywish.model.uicard.BackgroundCardItem
import com.telnemex.holidaywish.model.uicard.BorderCardItem
import com.telnemex.holidaywish.model.uicard.CardItem
import com.telnemex.holidaywish.model.uicard.Guideline
import com.telnemex.holidaywish.model.uicard.StickerCardItem
import com.telnemex.holidaywish.model.uicard.TextCardItem
import com.telnemex.holidaywish.ui.card.common.HasBounds
import com.telnemex.holidaywish.ui.card.common.ItemOder
import com.telnemex.holidaywish.ui.card.common.ItemUpdate
import com.telnemex.holidaywish.ui.card.common.NewItem
import com.telnemex.holidaywish.ui.card.common.NopItemUpdate
import com.telnemex.holidaywish.ui.card.common.OrderChange
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class CardManagerViewModel(private val context: Context) : ViewModel() {

    /**
     * Starts with an empty list, so the value!! reads below have a list even before
     * initDefaultCard or restoreState runs; observeItems hides this empty list.
     */
    private val itemsSubject: BehaviorSubject<List<CardItem>> = BehaviorSubject.createDefault(listOf<CardItem>())
    /**
     * Has no initial value, so new subscribers get nothing until the first update, then the latest
     * one.
     */
    private val updatesSubject: BehaviorSubject<ItemUpdate> = BehaviorSubject.create<ItemUpdate>()
    private val selectionSubject: BehaviorSubject<Optional<CardItem>> = BehaviorSubject.createDefault(Optional.absent<CardItem>())

    /**
     * Returns the first item with a matching id, or null.
     */
    fun findItem(itemId: String) = itemsSubject.value!!.find { it.id == itemId }

    /**
     * Only Sticker, Text and Border classes are supported; any other class, BackgroundCardItem
     * included, is logged and nothing is emitted. The list is emitted before NewItem and the new
     * selection.
     */
    fun <T : CardItem> addNew(actionItemType: Class<T>) {
        val newActionItem: CardItem
        if (StickerCardItem::class.java == actionItemType) {
            newActionItem = StickerCardItem()
        } else if (TextCardItem::class.java == actionItemType) {
            newActionItem = TextCardItem().apply { message = "Hello" }
        } else if (BorderCardItem::class.java == actionItemType) {
            newActionItem = BorderCardItem()
        } else {
            Timber.e("Could not create item of type: %s", actionItemType)
            return
        }

        // The sort is stable, so [Bg, Text, AddNew] plus a Sticker keys as 0,0,1000,0 and becomes
        // [Bg, Text, Sticker, AddNew].
        val items = itemsSubject.value!!
        // the "add new" placeholder always stays at the end of the list
        val newItems = (items + newActionItem).sortedBy { if (it is AddNewCardItem) 1000 else 0 }

        itemsSubject.onNext(ArrayList(newItems))
        updatesSubject.onNext(NewItem(newActionItem))
        selectionSubject.onNext(Optional.of(newActionItem))
    }

    /**
     * Returns a copy, or an empty list when the subject has no value.
     */
    fun getItems() = itemsSubject.value?.toList() ?: emptyList()

    /**
     * An error is turned into an empty list, which the filter then drops along with the initial
     * empty default.
     */
    fun observeItems(): Observable<List<CardItem>> = itemsSubject.onErrorReturn { ArrayList() }.filter { it.isNotEmpty() }

    fun getItemsSubject() = itemsSubject

    /**
     * The lowest movable index is 1 and the highest is the last index less the trailing
     * placeholder. For [Bg, Text, Sticker, AddNew] (size 4), Text gives min 1, max 2, current 1.
     */
    fun getItemOrder(id: String): ItemOder {
        val items = itemsSubject.value!!
        val currentIndex = indexOf(id)
        val hasAddNew = if (items.last() is AddNewCardItem) 1 else 0
        return ItemOder(1, items.size - 1 - hasAddNew, currentIndex)
    }

    fun getSelectionSubject() = selectionSubject

    /**
     * Errors become NopItemUpdate, which the filter removes, so subscribers never see it.
     */
    fun observeUpdates(): Observable<ItemUpdate> = updatesSubject
        .onErrorReturn { NopItemUpdate() }
        .filter { it !is NopItemUpdate }

    /**
     * Linear scan by id; -1 when no item matches.
     */
    fun indexOf(id: String): Int {
        val items = itemsSubject.value!!
        for (x in 0 until items.size) {
            if (id == items[x].id) {
                return x
            }
        }
        return -1
    }

    /**
     * The update for the background is emitted before the list, which holds background, text and
     * the add-new placeholder in that order.
     */
    fun initDefaultCard(message: String) {
        val items = ArrayList<CardItem>()
        items.add(BackgroundCardItem(R.drawable.default_background))
        items.add(TextCardItem(message, R.string.default_font, TextCardItem.START_FONT_SIZE, ContextCompat.getColor(context, R.color.yellow)))
        items.add(AddNewCardItem())
        updatesSubject.onNext(ItemUpdate(items[0]))
        itemsSubject.onNext(items)
    }

    /**
     * Only items that implement HasBounds are touched; the guide is merged in place and nothing is
     * emitted.
     */
    fun updateGuide(itemId: String, guide: Guideline) {
        val found = findItem(itemId)
        if (found != null && found is HasBounds) {
            found.guide.mergeIn(guide)
        }
    }

    /**
     * Copies the editable properties onto the stored instance, so the list is not re-emitted; only
     * an ItemUpdate carrying the stored item is sent.
     */
    fun updateItem(item: CardItem) {
        val found: CardItem? = findItem(item.id)
        if (found != null) {
            found.copyEditableProperties(item)
            updatesSubject.onNext(ItemUpdate(found))
        }
    }

    /**
     * Matches by id rather than by instance; an unknown id emits nothing and no ItemUpdate is
     * sent.
     */
    fun removeItem(item: CardItem) {
        val items = itemsSubject.value!!
        val found = items.firstOrNull { it.id == item.id }
        if (found != null) {
            itemsSubject.onNext(items - found)
        }
    }

    /**
     * A null bundle or a missing key leaves the current list as it is.
     */
    fun restoreState(inState: Bundle?) {
        inState?.let {
            if (it.containsKey(ITEMS_KEY)) {
                @Suppress("UNCHECKED_CAST")
                val restored = it.getSerializable(ITEMS_KEY) as ArrayList<CardItem>
                itemsSubject.onNext(restored)
            }
        }
    }

    /**
     * Stores an ArrayList copy under ITEMS_KEY, the key restoreState reads back.
     */
    fun saveState(outState: Bundle) {
        itemsSubject.value?.let {
            outState.putSerializable(ITEMS_KEY, ArrayList(it))
        }
    }

    /**
     * A null item emits an absent selection.
     */
    fun select(item: CardItem?) {
        selectionSubject.onNext(Optional.fromNullable(item))
    }

    /**
     * Bounds are checked against the full size, placeholder included. Moving Sticker to 1 in [Bg,
     * Text, Sticker, AddNew] yields [Bg, Sticker, Text, AddNew]. Returns false and emits nothing
     * on an unknown id or an out-of-range index.
     */
    fun moveItem(cardId: String, toIndex: Int): Boolean {
        val items = itemsSubject.value!!.toMutableList()
        val currIndex = indexOf(cardId)
        if (currIndex == -1 || toIndex >= items.size || toIndex < 0) {
            Timber.e("Invalid index for %s: found: %s, desired: %s", cardId, currIndex, toIndex)
            return false
        }

        val movedItem = items.removeAt(currIndex)
        items.add(toIndex, movedItem)
        itemsSubject.onNext(items.toList())

        // Reads back the list just emitted, so OrderChange carries the new order.
        val fullItemList = itemsSubject.value!!
        updatesSubject.onNext(OrderChange(fullItemList, movedItem))
        return true
    }

    companion object {
        private val ITEMS_KEY = "ACTION_ITEMS"
    }
}
