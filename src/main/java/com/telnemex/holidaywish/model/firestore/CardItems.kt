/*
 * Defines shared string constants: keys naming card item properties, and type names for
 * backgrounds, borders, stickers and text.
 */
package com.telnemex.holidaywish.model.firestore

const val KEY_GUID = "guid"
const val KEY_ALPHA ="alpha"
const val KEY_ALIGNMENT = "alignment"
const val KEY_EFFECT = "effect"
const val KEY_SCALING = "scaling"
const val KEY_SHADOWCOLOR = "shadowcolor"
const val KEY_SHADOWSIZE = "shadowsize"
const val KEY_TEXT = "text"
const val KEY_TEXTCOLOR = "textcolor"


const val KEY_TYPE = "type"
const val KEY_FBASEKEY = "fbaseKey"

const val TYPE_BACKGROUND = "background"
const val TYPE_BORDER = "border"
const val TYPE_STICKER = "sticker"
/**
 * Has the same value as KEY_TEXT, so only context tells the two apart.
 */
const val TYPE_TEXT = "text"
