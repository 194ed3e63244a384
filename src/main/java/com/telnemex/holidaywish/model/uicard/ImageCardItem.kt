/*
 * Base for card items that draw an image held in a replaceable ImageData. Subclasses pick the
 * guideline and may override icon, label and list scale type. Selection is off unless overridden.
 */
package com.telnemex.holidaywish.model.uicard

import android.widget.ImageView

import com.telnemex.cardeditor.R

import java.io.Serializable

/**
 * Items are not allowed to be selected.
 */
abstract class ImageCardItem(guide: Guideline) : CardItem(guide), Serializable {
    /**
     * Default placement has 0.2 margins, so the box is 0.6 of the parent's width and height.
     */
    constructor() : this(Guideline.inner())

    var imageData: ImageData = ImageData.empty()

    override fun canSelect(): Boolean {
        return false
    }

    override val iconRes: Int
        get() = R.drawable.h

    open val listScaleType: ImageView.ScaleType
        get() = ImageView.ScaleType.FIT_XY

    override val stringRes: Int
        get() = R.string.b

    override fun copyEditableProperties(from: CardItem) {
        // Throws IllegalStateException for non-image sources. Only the ImageData reference is
        // assigned, so both items then share one instance.
        check(from is ImageCardItem)
        this.imageData = from.imageData
    }

    override fun toString(): String {
        return "ImageCardItem(id='$id')"
    }

}
