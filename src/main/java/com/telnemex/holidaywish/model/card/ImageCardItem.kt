/*
 * Base for image layers: it adds replaceable image data, a default list scale type, and copying of
 * the image from another image item; by default such items cannot be selected.
 */
package com.telnemex.holidaywish.model.card

import android.widget.ImageView
import java.io.Serializable

abstract class ImageCardItem(guide: Guideline) : CardItem(guide), Serializable {

    /**
     * Uses the default inner guide, margin 0.2.
     */
    constructor() : this(Guideline.inner())

    var imageData: ImageData = ImageData.empty()

    override fun copyEditableProperties(from: CardItem) {
        // Throws IllegalStateException if the source is not an image item.
        check(from is ImageCardItem)
        // Assigns the same ImageData reference, so both items then share one object.
        imageData = from.imageData
    }

    open val listScaleType: ImageView.ScaleType
        get() = ImageView.ScaleType.FIT_XY

    override fun canSelect(): Boolean {
        return false
    }

    override fun toString(): String {
        return "ImageCardItem(id='$id')"
    }


}
