/*
 * Groups card images into separate background, frame and sticker lists.
 */
package com.telnemex.holidaywish.model.firestore

data class CardImages (val backgrounds:List<CardImage>,
                       val frames:List<CardImage>,
                       val stickers:List<CardImage>)
