/*
 * Renders a background card item as an ImageView that fills its parent: createView builds the
 * empty full-size view, then updateFrom sets cropping and passes the image to ImageHelper.
 */
package com.telnemex.holidaywish.ui.card.printers

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.telnemex.holidaywish.model.uicard.BackgroundCardItem
import com.telnemex.holidaywish.ui.card.common.AbstractPrinter
import com.telnemex.holidaywish.ui.card.common.PrintContext

class BackgroundPrinter : AbstractPrinter<BackgroundCardItem, ImageView> {
    override fun createView(parent: ViewGroup, actionItem: BackgroundCardItem, printContext: PrintContext): View {
        return ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun updateFrom(view: ImageView, actionItem: BackgroundCardItem, printContext: PrintContext, async: Boolean) {
        val imageData = actionItem.imageData
        // CENTER_CROP scales the image to cover the whole view while keeping its aspect ratio,
        // cutting off any overflow on one axis.
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        ImageHelper.printImage(imageData, view, async)
    }
}
