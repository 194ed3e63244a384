/*
 * Placeholder item for the add-new row: it has no guideline, shows the add icon and label, cannot
 * be selected, and copies no properties.
 */
package com.telnemex.holidaywish.ui.card

import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.model.uicard.CardItem
import com.telnemex.holidaywish.model.uicard.Guideline

class AddNewCardItem : CardItem(Guideline.none()) {
    override val iconRes: Int = R.drawable.ic_add
    override val stringRes: Int = R.string.add_new

    override fun canSelect(): Boolean {
        return false
    }

    override fun copyEditableProperties(from: CardItem) {
    }
}
