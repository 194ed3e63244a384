/*
 * Lets card editor screens ask to add an item of a given class, edit an item, or close.
 */
package com.telnemex.holidaywish.ui.card;

import com.telnemex.holidaywish.model.uicard.CardItem;

public interface CardEditorNavigator {
   void addItem(Class<? extends CardItem> itemClass);

   void editItem(CardItem item);

   void close();
}
