/*
 * Image scaling choices for stickers, each tied to the ImageView scale type used to draw it.
 */
package com.telnemex.holidaywish.model.card

import android.widget.ImageView
import java.io.Serializable

enum class ImageScaling(val scaleType: ImageView.ScaleType) : Serializable {
    CROP_CENTER(ImageView.ScaleType.CENTER_CROP),
    STRETCHED(ImageView.ScaleType.FIT_XY),
    CENTERED(ImageView.ScaleType.FIT_CENTER)
}
