/*
 * Card layer for the background: it fills the whole card, starts with an empty image or a
 * drawable, and cannot be moved, removed or selected.
 */
package com.telnemex.holidaywish.model.card

import java.io.Serializable

class BackgroundCardItem : ImageCardItem, Serializable {

    constructor() : super(Guideline.none())

    /**
     * Stores the drawable resource in the image data inherited from ImageCardItem.
     */
    constructor(resid: Int) : super(Guideline.none()) {
        imageData.setDrawable(resid)
    }

    override fun toString(): String {
        return "BackgroundCardItem(id='$id')"
    }

    override fun canMove(): Boolean {
        return false
    }

    override fun canRemove(): Boolean {
        return false
    }

    override fun canSelect(): Boolean {
        return false
    }

}
