package com.telnemex.holidaywish.model.uicard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import java.io.Serializable
import java.util.UUID

/**
 * Model of one object on card
 * @param guide defines the target area of the object and operation on it (eg resize, move).
 */
abstract class CardItem(val guide: Guideline) : Serializable {
    /**
     * Subclasses narrow these defaults to lock fixed elements in place.
     */
    open fun canMove(): Boolean = true
    open fun canRemove(): Boolean = true

    /**
     * Element can be selected by user.
     */
    open fun canSelect(): Boolean = true

    /**
     * Element is allowed to be moved outside the card parent boundaries, but not outside grand parent.
     */
    open fun allowOffscreen(): Boolean = false

    @get:DrawableRes
    abstract val iconRes: Int

    @get:StringRes
    abstract val stringRes: Int

    /**
     * Random per instance, so two items with identical content still get distinct ids;
     * copyEditableProperties never copies it.
     */
    val id: String = UUID.randomUUID().toString()


    /**
     * Copy all data that are editable by user.
     */
    abstract fun copyEditableProperties(from: CardItem)

    override fun toString(): String {
        return "CardItem(id='$id')"
    }

}
