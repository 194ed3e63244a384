/*
 * Whole-card image item with a preset drawable. Unlike the item above it can be removed, but it
 * still cannot be moved or selected. In lists it is stretched to fill (FIT_XY).
 */
package com.telnemex.holidaywish.model.uicard

import android.widget.ImageView

import com.telnemex.cardeditor.R

import java.io.Serializable

/**
 * Card item that defines a border.
 */
class BorderCardItem : ImageCardItem(Guideline.none()), Serializable {
    /**
     * Runs after ImageCardItem's field initializers, so this drawable replaces the empty default
     * image.
     */
    init {
        imageData.setDrawable(R.drawable.c)
    }

    override val listScaleType: ImageView.ScaleType
        get() = ImageView.ScaleType.FIT_XY

    override fun canMove(): Boolean {
        return false
    }

    override fun canRemove(): Boolean {
        return true
    }

    override val iconRes: Int
        get() = R.drawable.e

    override fun canSelect(): Boolean {
        return false
    }

    override val stringRes: Int
        get() = R.string.C

    override fun toString(): String {
        return "BorderCardItem(id='$id')"
    }

}
