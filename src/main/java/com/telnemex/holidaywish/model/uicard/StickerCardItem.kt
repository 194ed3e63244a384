/*
 * Selectable image item with its own opacity, scaling and effect. It has a preset drawable and is
 * placed in a 0.4-sized box with 0.3 margins.
 */
package com.telnemex.holidaywish.model.uicard

import android.widget.ImageView

import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.ui.card.common.HasBounds

class StickerCardItem : ImageCardItem(Guideline.inner(.3f)),
    HasBounds {
    var alpha = 1f

    var scaling: ImageScaling = ImageScaling.CENTERED
    var effect: ImageEffect = ImageEffect.NONE

    init {
        this.imageData.setDrawable(R.drawable.m)
    }

    /**
     * The super call throws unless the source is an image item. A sticker source also has its
     * position, size and rotation merged into this item's existing guide, which is a val and so
     * mutated rather than replaced. Its scaling, effect and alpha are copied too. A plain image
     * source only supplies its image.
     */
    override fun copyEditableProperties(item: CardItem) {
        super.copyEditableProperties(item)
        if (item is StickerCardItem) {
            guide.mergeIn(item.guide)
            this.scaling = item.scaling
            this.effect = item.effect
            this.alpha = item.alpha
        }
    }

    override val listScaleType: ImageView.ScaleType
        get() = ImageView.ScaleType.FIT_CENTER

    override fun canSelect(): Boolean {
        return true
    }

    override fun allowOffscreen(): Boolean {
        return false
    }

    override val iconRes: Int
        get() = R.drawable.h

    override val stringRes: Int
        get() = R.string.E
}
