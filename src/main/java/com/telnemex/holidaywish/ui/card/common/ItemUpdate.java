/*
 * Holds one card item, passed through Preconditions.guardNotNull before it is stored, as the
 * payload that every subclass shares.
 */
package com.telnemex.holidaywish.ui.card.common;

import com.telnemex.holidaywish.common.util.Preconditions;
import com.telnemex.holidaywish.model.uicard.CardItem;

public class ItemUpdate {

    public final CardItem item;

    public ItemUpdate(CardItem item) {
        Preconditions.guardNotNull(item);
        this.item = item;
    }
}
