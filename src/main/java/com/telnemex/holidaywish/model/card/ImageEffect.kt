/*
 * Visual effects a sticker image can carry, with no effect as an option.
 */
package com.telnemex.holidaywish.model.card

enum class ImageEffect {
    BLACK_WHITE,
    NONE
}
