package com.telnemex.holidaywish.ui.card.common;

/**
 * An item's position in the card's list and the range it may move within.
 */
public class ItemOder {
    /**
     * The constructor does not check that min <= current <= max.
     */
    public final int min;
    public final int max;
    public final int current;

    public ItemOder(int min, int max, int current) {
        this.min = min;
        this.max = max;
        this.current = current;
    }
}
