/*
 * Checks that a message starts a card of background, text and add row, and that adding, moving and
 * removing items keeps each movable item's allowed positions right. Both tests work on one
 * CardManagerViewModel built from the Robolectric application. getItems reads the list, while
 * observeItems and observeUpdates report changes to subscribers.
 */
package com.telnemex.holidaywish.ui.card

import android.app.Application
import android.graphics.Color
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.model.uicard.BackgroundCardItem
import com.telnemex.holidaywish.model.uicard.CardItem
import com.telnemex.holidaywish.model.uicard.StickerCardItem
import com.telnemex.holidaywish.model.uicard.TextCardItem
import com.telnemex.holidaywish.ui.card.common.ItemUpdate
import com.telnemex.holidaywish.ui.card.common.NewItem
import com.telnemex.holidaywish.ui.card.common.OrderChange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The card editor's shared state: the card a message starts with, and how its items change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardManagerViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val cardManager = CardManagerViewModel_Factory.newInstance(app)

    /**
     * Flattens the item's allowed range and position into [min, max, current] so one assertEquals
     * checks all three.
     */
    private fun order(item: CardItem) = cardManager.getItemOrder(item.id).let { listOf(it.min, it.max, it.current) }

    @Test
    fun aMessageStartsACardOfBackgroundTextAndTheAddRow() {
        val items = mutableListOf<List<CardItem>>()
        // Subscribing before initDefaultCard catches its emission, so single() below fails if the
        // card was emitted more or fewer times than once.
        cardManager.observeItems().subscribe { items.add(it) }

        cardManager.initDefaultCard("Happy holidays!")

        val (background, text, add) = items.single()
        assertEquals(R.drawable.default_background, (background as BackgroundCardItem).imageData.drawable)
        text as TextCardItem
        assertEquals("Happy holidays!", text.message)
        // A delta of 0.0 requires the exact size.
        assertEquals(20.0, text.fontSize, 0.0)
        assertEquals(Color.parseColor("#FFEB3B"), text.textColor)
        // The text's font is a font file among the app's assets.
        assertTrue(app.assets.open(app.getString(text.fontResId!!)).use { it.read() } >= 0)
        assertTrue(add is AddNewCardItem)
        // Only the text can move: between the background and the add row.
        assertEquals(listOf(1, 1, 1), order(text))
    }

    @Test
    fun addingMovingAndRemovingItemsKeepsTheOrderRules() {
        cardManager.initDefaultCard("Hi")
        val (background, text, add) = cardManager.getItems()
        val updates = mutableListOf<ItemUpdate>()
        cardManager.observeUpdates().subscribe { updates.add(it) }
        updates.clear() // the default card's own background event

        // The new item goes in before the add row, so it lands at index 2, behind the text.
        cardManager.addNew(StickerCardItem::class.java)
        val sticker = cardManager.getItems()[2]
        assertTrue(sticker is StickerCardItem)
        assertEquals(listOf(background, text, sticker, add), cardManager.getItems())
        assertTrue(updates.single() is NewItem)
        // The added sticker becomes the current selection.
        assertSame(sticker, cardManager.getSelectionSubject().value!!.get())
        // With four items, positions 1 to 2 lie between the fixed background at 0 and the add row
        // at 3, and the sticker sits at 2.
        assertEquals(listOf(1, 2, 2), order(sticker))

        assertTrue(cardManager.moveItem(sticker.id, 1))
        assertEquals(listOf(background, sticker, text, add), cardManager.getItems())
        // The OrderChange event carries the list as reordered.
        assertEquals(cardManager.getItems(), (updates.last() as OrderChange).items)
        assertEquals(listOf(1, 2, 1), order(sticker))
        // Index 4 is past the last item, so the move is refused and the list stays as it was.
        assertFalse(cardManager.moveItem(sticker.id, 4))
        assertEquals(listOf(background, sticker, text, add), cardManager.getItems())

        cardManager.removeItem(text)
        assertEquals(listOf(background, sticker, add), cardManager.getItems())
        // With the text gone, the sticker is the only movable item, so its range shrinks to
        // position 1 alone.
        assertEquals(listOf(1, 1, 1), order(sticker))
    }
}
