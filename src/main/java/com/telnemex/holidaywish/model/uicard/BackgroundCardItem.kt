/*
 * Image item covering the whole card, since Guideline.none() gives left and top 0 with width and
 * height 1, that the user can never move, remove or select.
 */
package com.telnemex.holidaywish.model.uicard

import com.telnemex.cardeditor.R

import java.io.Serializable

class BackgroundCardItem : ImageCardItem, Serializable {
    override val iconRes: Int
        get() = R.drawable.f

    override val stringRes: Int
        get() = R.string.b

    constructor() : super(Guideline.none())

    /**
     * Sets the given drawable as the image. The no-argument constructor keeps the empty image from
     * ImageCardItem.
     */
    constructor(resid: Int) : super(Guideline.none()) {
        imageData.setDrawable(resid)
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

    override fun toString(): String {
        return "BackgroundCardItem(id='$id')"
    }

}
