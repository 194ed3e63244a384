/*
 * Maps each scaling option onto the matching Android ImageView.ScaleType constant.
 */
package com.telnemex.holidaywish.model.uicard

import android.widget.ImageView

import java.io.Serializable

enum class ImageScaling(val scaleType: ImageView.ScaleType) : Serializable {
    CROP_CENTER(ImageView.ScaleType.CENTER_CROP),
    STRETCHED(ImageView.ScaleType.FIT_XY),
    CENTERED(ImageView.ScaleType.FIT_CENTER);
}
