/*
 * Text item holding message, font, size, colours, shadow and alignment, placed with 0.1 margins at
 * 0.8 of width and height. The secondary constructor runs the primary one first, then assigns
 * through the setters, so font size is still adjusted. copyEditableProperties copies the text
 * fields but not the guide, while equals and hashCode also include the guide. The random id is
 * left out of both, so separately created items can be equal.
 */
package com.telnemex.holidaywish.model.uicard

import android.graphics.Color
import android.view.Gravity

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

import com.telnemex.cardeditor.R
import com.telnemex.holidaywish.ui.card.common.HasBounds

import java.io.Serializable

class TextCardItem : CardItem, Serializable, HasBounds {
    /**
     * Each alignment carries a Gravity constant. START and END follow layout direction instead of
     * fixed left and right.
     */
    enum class Align(val gravity: Int) {
        LEFT(Gravity.START), RIGHT(Gravity.END), CENTER(Gravity.CENTER_HORIZONTAL)
    }

    constructor() : super(Guideline.inner(START_MARGIN))

    constructor(
        message: String,
        @StringRes fontResId: Int?,
        fontSize: Double,
        @ColorInt textColor: Int
    ) : this() {
        this.fontResId = fontResId
        this.fontSize = fontSize
        this.textColor = textColor
        this.message = message
    }

    /**
     * Font size
     */
    var fontSize: Double = 45.0
        set(value) {
            // Only two exact values change: 0.0 becomes 1.0 and 100.0 becomes 99.0. For example,
            // 50.0 stays 50.0.
            field = if (value == 0.0) 1.0 else if (value == FONT_MAX.toDouble()) (FONT_MAX - 1).toDouble() else value
        }

    @StringRes
    var fontResId: Int? = R.string.w

    @ColorInt
    var textColor: Int = Color.BLACK

    @ColorInt
    var shadowColor: Int = Color.MAGENTA

    var shadowSize: Int = 0

    var message: String = ""

    var alignment: Align = Align.LEFT

    override fun copyEditableProperties(item: CardItem) {
        // Throws IllegalStateException for other item types. The target keeps its own guide.
        check(item is TextCardItem)
        fontSize = item.fontSize
        textColor = item.textColor
        message = item.message
        alignment = item.alignment
        fontResId = item.fontResId
        shadowSize = item.shadowSize
        shadowColor = item.shadowColor
    }

    override fun canSelect(): Boolean {
        return true
    }

    override val iconRes: Int
        get() = R.drawable.d

    override val stringRes: Int
        get() = R.string.H

    override fun toString(): String {
        return "TextCardItem{" +
                "id=" + id +
                ", alignment=" + alignment +
                ", guide=" + guide +
                ", fontResId=" + fontResId +
                ", fontSize=" + fontSize +
                ", textColor=" + textColor +
                ", message='" + message + '\'' +
                ", shadowSize=" + shadowSize +
                ", shadow_color=" + shadowColor +
                '}'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as TextCardItem

        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // bit-based hash.
        if (other.fontSize.compareTo(fontSize) != 0) return false
        if (textColor != other.textColor) return false
        if (shadowSize != other.shadowSize) return false
        if (shadowColor != other.shadowColor) return false
        if (guide != other.guide) return false
        if (fontResId != other.fontResId) return false
        if (message != other.message) return false
        return alignment == other.alignment
    }

    override fun hashCode(): Int {
        // The high and low halves of the 64-bit pattern are xored into 32 bits, as Double.hashCode
        // does.
        val temp = java.lang.Double.doubleToLongBits(fontSize)
        // Uses the same fields as equals. Since all are mutable, editing an item inside a hash set
        // or map changes its hash.
        var result = guide.hashCode()
        result = 31 * result + (fontResId?.hashCode() ?: 0)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        result = 31 * result + textColor
        result = 31 * result + message.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + shadowSize
        result = 31 * result + shadowColor
        return result
    }


    companion object {
        val START_MARGIN = 0.1f
        val START_FONT_SIZE = 20.0
        val FONT_MAX = 100
    }
}
