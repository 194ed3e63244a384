/*
 * Adds a list of card items alongside the current item held by the base; the list reference is
 * kept exactly as passed, without copying.
 */
package com.telnemex.holidaywish.ui.card.common;

import com.telnemex.holidaywish.model.uicard.CardItem;

import java.util.List;

public class OrderChange extends ItemUpdate {
    public final List<CardItem> items;

    public OrderChange(List<CardItem> items, CardItem currentItem) {
        super(currentItem);
        this.items = items;
    }
}
