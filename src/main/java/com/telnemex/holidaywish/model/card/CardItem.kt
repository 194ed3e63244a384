/*
 * Base for every card layer: it holds the layer's placement guide and a unique id, and subclasses
 * override the permission flags and copying of editable properties.
 */
package com.telnemex.holidaywish.model.card

import java.io.Serializable
import java.util.UUID

abstract class CardItem(val guide: Guideline) : Serializable {
    /**
     * A fresh random id per instance, so two items with equal content still have distinct ids.
     */
    val id = UUID.randomUUID().toString()
    abstract fun copyEditableProperties(from: CardItem)
    override fun toString(): String {
        return "CardItem(id='$id')"
    }

    open fun allowOffscreen() = false
    open fun canMove() = true
    open fun canRemove() = true
    open fun canSelect() = true
}
