/*
 * Opens the editor that matches a card item's runtime type. It first returns to the item list,
 * then navigates to that type's editor with the item as its argument. The placeholder goes back to
 * the list, and any other type stays on the list.
 */
package com.telnemex.holidaywish.ui.card

import androidx.navigation.NavController
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.model.uicard.BackgroundCardItem
import com.telnemex.holidaywish.model.uicard.BorderCardItem
import com.telnemex.holidaywish.model.uicard.CardItem
import com.telnemex.holidaywish.model.uicard.StickerCardItem
import com.telnemex.holidaywish.model.uicard.TextCardItem

object CardNavHelper {
    fun navigate(item: CardItem, navController: NavController, cardManager: CardManagerViewModel) {
        // Non-inclusive pop keeps itemListFragment on the stack, so a new editor replaces any open
        // editor instead of stacking on it.
        navController.popBackStack(R.id.itemListFragment, false)
        if (item is AddNewCardItem) {
            navController.navigate(ItemListFragmentDirections.actionBackToList())
        } else if (item is TextCardItem) {
            navController.navigate(ItemListFragmentDirections.actionTextEditor(item))
        } else if (item is BackgroundCardItem) {
            navController.navigate(ItemListFragmentDirections.actionBackgroundEditor(item))
        } else if (item is StickerCardItem) {
            navController.navigate(ItemListFragmentDirections.actionStickerEditor(item))
        } else if (item is BorderCardItem) {
            navController.navigate(ItemListFragmentDirections.actionBorderEditor(item))
        }
    }
}
