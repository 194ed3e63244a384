/*
 * Two image effect choices, one of which applies no effect.
 */
package com.telnemex.holidaywish.model.uicard

enum class ImageEffect {
    BLACK_WHITE,
    NONE
}
