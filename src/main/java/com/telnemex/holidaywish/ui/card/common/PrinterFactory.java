/*
 * Maps each card item class to the printer that draws it and hands out one lazily created shared
 * instance. The constructor registers exactly four pairs: background, sticker, text and border
 * items, each with its own printer. Callers take getInstance() and then call getPrinter(item),
 * which looks up the printer by the item's runtime class. Any other code that reads the public
 * printers map sees the same instances.
 */
package com.telnemex.holidaywish.ui.card.common;

import com.telnemex.holidaywish.model.uicard.BackgroundCardItem;
import com.telnemex.holidaywish.model.uicard.BorderCardItem;
import com.telnemex.holidaywish.model.uicard.CardItem;
import com.telnemex.holidaywish.model.uicard.StickerCardItem;
import com.telnemex.holidaywish.model.uicard.TextCardItem;
import com.telnemex.holidaywish.ui.card.printers.BackgroundPrinter;
import com.telnemex.holidaywish.ui.card.printers.BorderPrinter;
import com.telnemex.holidaywish.ui.card.printers.StickerPrinter;
import com.telnemex.holidaywish.ui.card.printers.TextPrinter;

import java.util.HashMap;

public class PrinterFactory {

    public static PrinterFactory instance;

    public final HashMap<Class, AbstractPrinter> printers = new HashMap<>();

    public PrinterFactory() {
        printers.put(BackgroundCardItem.class, new BackgroundPrinter());
        printers.put(StickerCardItem.class, new StickerPrinter());
        printers.put(TextCardItem.class, new TextPrinter());
        printers.put(BorderCardItem.class, new BorderPrinter());
    }

    /**
     * Builds the factory on the first call and returns that same object on every later call.
     */
    public static PrinterFactory getInstance() {
        if (instance == null) {
            instance = new PrinterFactory();
        }

        return instance;
    }

    /**
     * Matches on the exact runtime class, so an unregistered class, including a subclass of a
     * registered one, gets null.
     */
    public <T extends CardItem> AbstractPrinter getPrinter(T item) {
        return printers.get(item.getClass());
    }
}
