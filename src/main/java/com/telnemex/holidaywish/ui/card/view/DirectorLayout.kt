/*
 * Frame overlay that inflates director_layout into itself when it is built; CardPrinterView places
 * it over the selected item.
 */
package com.telnemex.holidaywish.ui.card.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.ui.card.gestures.GestureListener

class DirectorLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var content: FrameLayout


    internal var moveListeners: List<GestureListener> = mutableListOf()

    init {
        content = inflateContent()
    }

    private fun inflateContent(): FrameLayout {
        // With attachToRoot true, inflate returns this layout itself, so content refers to this
        // view.
        return LayoutInflater.from(context).inflate(R.layout.director_layout, this, true) as FrameLayout
    }
}
