/*
 * Card layer for a border image that covers the full card and is stretched to fit; unlike the
 * background it can be removed, but it still cannot be moved or selected.
 */
package com.telnemex.holidaywish.model.card

import android.widget.ImageView
import java.io.Serializable

class BorderCardItem : ImageCardItem(Guideline.none()), Serializable {
    override val listScaleType: ImageView.ScaleType
        get() = ImageView.ScaleType.FIT_XY

    override fun toString(): String {
        return "BorderCardItem(id='$id')"
    }

    override fun canMove(): Boolean {
        return false
    }

    override fun canRemove(): Boolean {
        return true
    }

    override fun canSelect(): Boolean {
        return false
    }

}
