/*
 * Mutable placement box with rotation for a card item, with factories for a full box or one inset
 * by a margin.
 */
package com.telnemex.holidaywish.model.card

import java.io.Serializable

data class Guideline(var left: Float = 0F, var top: Float = 0F, var width: Float = 0F, var height: Float = 0F,
                     var rotation : Float = 0F): Serializable {

    companion object {
        fun none() = inner(0f)
        @JvmOverloads
        fun inner(margin: Float = 0.2f) = Guideline(margin, margin, 1 - 2 * margin, 1 - 2 * margin)
    }

    /**
     * Copies in place, so every holder of this Guideline sees the new values.
     */
    fun mergeIn(from: Guideline) {
        left = from.left
        top = from.top
        width = from.width
        height = from.height
        rotation = from.rotation
    }

}
