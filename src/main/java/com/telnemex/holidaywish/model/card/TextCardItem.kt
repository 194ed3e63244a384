/*
 * Text layer on a card with font, size, color, alignment and shadow settings. The font size setter
 * moves the boundary values 0 and FONT_MAX just inside them, and the secondary constructor sets
 * values through that setter. copyEditableProperties takes all text styling from another text item
 * but leaves the id and guide alone, while equals and hashCode compare the guide and every style
 * field but not the id.
 */
package com.telnemex.holidaywish.model.card

import android.graphics.Color
import android.view.Gravity
import java.io.Serializable

class TextCardItem : CardItem(Guideline.inner(START_MARGIN)), Serializable, HasBounds {
    var fontResId : Int? = null
    /**
     * Example: 0.0 becomes 1.0 and 100.0 becomes 99.0; any other value, even a negative one or one
     * above 100, is kept as given.
     */
    var fontSize: Double = 45.0
        set(value) {
            // the exact bounds are nudged inwards
            field = when (value) {
                0.0 -> 1.0
                FONT_MAX.toDouble() -> (FONT_MAX - 1).toDouble()
                else -> value
            }
        }
    var textColor = Color.BLACK
    var message = ""
    var alignment = Align.LEFT
    var shadowSize = 0
    var shadowColor = Color.MAGENTA

    /**
     * The primary constructor runs first, so defaults are set before being replaced, and fontSize
     * passes through its setter.
     */
    constructor(message: String, fontResId: Int?, fontSize: Double, textColor: Int) : this() {
        this.fontResId = fontResId
        this.fontSize = fontSize
        this.textColor = textColor
        this.message = message
    }

    /**
     * Throws IllegalStateException for a non-text source; placement is not copied.
     */
    override fun copyEditableProperties(item: CardItem) {
        check(item is TextCardItem)
        this.fontSize = item.fontSize
        this.textColor = item.textColor
        this.message = item.message
        this.alignment = item.alignment
        this.fontResId = item.fontResId
        this.shadowSize = item.shadowSize
        this.shadowColor = item.shadowColor
    }

    /**
     * Maps each alignment to the Android Gravity value used to lay out the text.
     */
    enum class Align(val gravity: Int){
        LEFT(Gravity.START),
        RIGHT(Gravity.END),
        CENTER(Gravity.CENTER_HORIZONTAL)
    }

    override fun canSelect(): Boolean {
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as TextCardItem

        // Double.compareTo treats NaN as equal to itself and tells 0.0 from -0.0, matching the
        // bit-based hash below.
        return (that.fontSize.compareTo(fontSize) == 0
                && textColor == that.textColor
                && shadowSize == that.shadowSize
                && shadowColor == that.shadowColor
                && guide == that.guide
                && fontResId == that.fontResId
                && message == that.message
                && alignment == that.alignment)
    }

    /**
     * Mixes the same fields equals compares, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result: Int
        val temp: Long
        result = guide.hashCode()
        temp = java.lang.Double.doubleToLongBits(fontSize)
        result = 31 * result + (fontResId?.hashCode() ?: 0)
        // Folds the 64 bits of the double into an int by XORing its high and low halves.
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        result = 31 * result + textColor
        result = 31 * result + message.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + shadowSize
        result = 31 * result + shadowColor
        return result
    }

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

    companion object {
        /**
         * Margin 0.1 gives a starting text box of left 0.1, top 0.1, width 0.8, height 0.8.
         */
        val START_MARGIN = 0.1f
        val START_FONT_SIZE = 20.0
        /**
         * Upper bound used by the fontSize setter.
         */
        val FONT_MAX = 100
    }

}
