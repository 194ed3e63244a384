/*
 * Styles a TextView from a text card item: color, a font loaded from assets, a size scaled to the
 * view's current width, a shadow glow, alignment and message. updateFrom must run on the main
 * thread, and because sizes derive from view.width, it must run after layout.
 */
package com.telnemex.holidaywish.ui.card.printers

import android.graphics.Color
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telnemex.holidaywish.model.uicard.TextCardItem
import com.telnemex.holidaywish.ui.card.common.AbstractPrinter
import com.telnemex.holidaywish.ui.card.common.PrintContext
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class TextPrinter : AbstractPrinter<TextCardItem, TextView> {
    override fun createView(parent: ViewGroup, actionItem: TextCardItem, printContext: PrintContext): View {
        return TextView(parent.context)
    }

    override fun updateFrom(view: TextView, actionItem: TextCardItem, printContext: PrintContext, async: Boolean) {
        // Throws IllegalStateException when called off the main thread.
        check(Looper.myLooper() == Looper.getMainLooper())
        val context = view.context

        // In async mode the view draws through a software layer with its drawing cache turned off.
        if (async) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            view.setBackgroundColor(Color.TRANSPARENT)
            view.isDrawingCacheEnabled = false
        }
        view.setTextColor(actionItem.textColor)
        view.setBackgroundColor(Color.TRANSPARENT)

        // fontResId names a string resource that holds the font's asset path, and a null id throws
        // here.
        view.typeface = TypefaceUtils.load(
            context.assets,
            context.getString(actionItem.fontResId!!)
        )
        // A width of 0, as before layout, makes both bounds 0 and so the text size 0.
        val maxFontSize = view.width / 10f
        val minFontSize = view.width / 80f
        // Linear map of fontSize from 0..FONT_MAX onto width/80..width/10 px; e.g. width 800 gives
        // 10 to 80.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, minFontSize + (maxFontSize - minFontSize) / TextCardItem.FONT_MAX * actionItem.fontSize.toFloat())
        // The radius is shadowSize/4 in integer math, capped at 25: 40 gives 10, 120 gives 25, and
        // any value below 4 gives 0. The zero offsets center the shadow under the text as a glow.
        view.setShadowLayer(
            Math.min(25, actionItem.shadowSize / 4).toFloat(),
            0f,
            0f,
            actionItem.shadowColor
        )
        // alignment must be set, because a null throws here.
        view.gravity = actionItem.alignment!!.gravity
        view.text = actionItem.message
        // Queues one more redraw of the view 100 ms later.
        view.postDelayed({
            view.invalidate()
        }, 100)
    }
}
