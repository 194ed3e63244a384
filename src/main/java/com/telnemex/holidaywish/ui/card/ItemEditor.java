/*
 * Gives an editor typed read and write access to the card item it works on.
 */
package com.telnemex.holidaywish.ui.card;

import com.telnemex.holidaywish.model.uicard.CardItem;

public interface ItemEditor<T extends CardItem> {
   T getItem();

   void setItem(T item);
}
