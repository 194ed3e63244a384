/*
 * Renders a border card item as a full-size ImageView, matching the background printer except for
 * scaling, with updateFrom handing the image to ImageHelper.
 */
package com.telnemex.holidaywish.ui.card.printers

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.telnemex.holidaywish.model.uicard.BorderCardItem
import com.telnemex.holidaywish.ui.card.common.AbstractPrinter
import com.telnemex.holidaywish.ui.card.common.PrintContext

class BorderPrinter : AbstractPrinter<BorderCardItem, ImageView> {
    override fun createView(parent: ViewGroup, actionItem: BorderCardItem, printContext: PrintContext): View {
        return ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun updateFrom(view: ImageView, actionItem: BorderCardItem, printContext: PrintContext, async: Boolean) {
        val imageData = actionItem.imageData
        // FIT_XY stretches the frame to the exact view bounds and ignores aspect ratio, so the
        // border's edges line up with the card's edges.
        view.scaleType = ImageView.ScaleType.FIT_XY
        ImageHelper.printImage(imageData, view, async)
    }
}
