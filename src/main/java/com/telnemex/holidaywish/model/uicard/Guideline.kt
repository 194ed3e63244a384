package com.telnemex.holidaywish.model.uicard

import java.io.Serializable

/**
 * Target bounds
 * top, left are absolute values on the x-y axes
 * Width and height are relative values based on ratio (0..1)
 * @sample top = 0; height = 0.5 -> means half of the parent height
 * top = 0.5; height = 0.5 ->  means that the lower half of the parent. result: same size as the above
 */
data class Guideline(
    var left: Float = 0f,
    var top: Float = 0f,
    var width: Float = 0f,
    var height: Float = 0f,
    var rotation: Float = 0f
) : Serializable {
    companion object {
        /**
         * Default margin 0.2 on each side leaves a centred box of 0.6 x 0.6.
         */
        fun inner(): Guideline = inner(.2f)
        fun inner(margin: Float): Guideline {
            // Margin applies on both sides, e.g. margin 0.3 gives width and height 0.4; margins
            // above 0.5 give a negative size.
            val rest = 1 - 2 * margin
            return Guideline(margin, margin, rest, rest)
        }

        /**
         * Zero margin gives 0,0,1,1, the full parent area.
         */
        fun none(): Guideline = inner(0f)
    }

    /**
     * Copies values into this instance rather than replacing it, so holders of this guide see the
     * change.
     */
    fun mergeIn(from: Guideline) {
        left = from.left
        top = from.top
        width = from.width
        height = from.height
        rotation = from.rotation
    }

}
