/*
 * Differs from ItemUpdate only by its type and stores just the base item.
 */
package com.telnemex.holidaywish.ui.card.common;

import com.telnemex.holidaywish.model.uicard.CardItem;

public class NewItem extends ItemUpdate {


    public NewItem(CardItem cardItem) {
        super(cardItem);
    }
}
