/*
 * Groups the view that printers draw on with the list of card items being printed, and passes both
 * to every printer call.
 */
package com.telnemex.holidaywish.ui.card.common;

import android.view.View;

import com.telnemex.holidaywish.model.uicard.CardItem;

import java.util.ArrayList;
import java.util.List;

public class PrintContext {
    public final View view;

    /**
     * The empty default is replaced by the caller's list reference as soon as the constructor
     * runs.
     */
    public List<CardItem> cardItems = new ArrayList<>();


    public PrintContext(View view, List<CardItem> cardItems, int previewWidth, int previewHeight) {
        this.view = view;
        this.cardItems = cardItems;
    }
}
