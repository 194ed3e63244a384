/*
 * Movable, selectable image layer on a card with its own scaling, effect and opacity. When it
 * copies editable properties it takes the image from its parent class and, from another sticker,
 * also placement, scaling, effect and alpha.
 */
package com.telnemex.holidaywish.model.card

import android.widget.ImageView

/**
 * Margin 0.3 starts the sticker at left 0.3, top 0.3, width 0.4, height 0.4.
 */
class StickerCardItem : ImageCardItem(Guideline.inner(0.3f)), HasBounds {
    var scaling: ImageScaling = ImageScaling.CENTERED
    var effect = ImageEffect.NONE
    var alpha: Float = 1.0f

    override fun copyEditableProperties(item: CardItem) {
        super.copyEditableProperties(item)
        if (item is StickerCardItem) {
            // guide is read-only, so placement is merged into the existing object rather than
            // replaced.
            guide.mergeIn(item.guide)
            scaling = item.scaling
            effect = item.effect
            alpha = item.alpha
        }
    }

    override val listScaleType: ImageView.ScaleType
        get() = ImageView.ScaleType.FIT_CENTER

    override fun allowOffscreen() = false

    override fun canSelect(): Boolean {
        return true
    }

}
