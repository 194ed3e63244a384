/*
 * Carries a newly built TextCardItem because the base constructor needs an item.
 */
package com.telnemex.holidaywish.ui.card.common;

import com.telnemex.holidaywish.model.uicard.TextCardItem;

public class NopItemUpdate extends ItemUpdate {


    public NopItemUpdate() {
        super(new TextCardItem());
    }
}
