/*
 * Renders a sticker card item as an ImageView with no layout params of its own. updateFrom applies
 * a transparent background, the image, the item's scaling and its opacity.
 */
package com.telnemex.holidaywish.ui.card.printers

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.telnemex.holidaywish.model.uicard.StickerCardItem
import com.telnemex.holidaywish.ui.card.common.AbstractPrinter
import com.telnemex.holidaywish.ui.card.common.PrintContext

class StickerPrinter : AbstractPrinter<StickerCardItem, ImageView> {
    override fun createView(parent: ViewGroup, actionItem: StickerCardItem, printContext: PrintContext): View {
        return ImageView(parent.context)
    }

    override fun updateFrom(view: ImageView, actionItem: StickerCardItem, printContext: PrintContext, async: Boolean) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        // With async true the picture arrives later, but the scale type and alpha set below are
        // view properties, so they still apply when it lands.
        ImageHelper.printImage(actionItem.imageData, view, async)
        view.scaleType = actionItem.scaling.scaleType
        view.alpha = actionItem.alpha
    }
}
