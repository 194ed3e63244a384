package com.telnemex.holidaywish.ui.card.common;

import android.view.View;
import android.view.ViewGroup;

import com.telnemex.holidaywish.model.uicard.CardItem;

/**
 * Draws one card item type onto a view type, and creates that view.
 */
public interface AbstractPrinter<T extends CardItem, V extends View> {

    /** perform printing of object on surface */
    void updateFrom(V view, T item, PrintContext context, boolean isActive);

    /**
     * Builds the view for the item inside parent; updateFrom fills it in afterwards.
     */
    View createView(ViewGroup parent, T item, PrintContext context);
}
