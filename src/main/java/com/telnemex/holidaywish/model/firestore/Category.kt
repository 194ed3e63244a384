/*
 * Describes a named category of holiday list items with a sort key and optional display value.
 */
package com.telnemex.holidaywish.model.firestore

/**
 * Items default to a new empty list when none are passed.
 */
data class Category(val id:String,
                    val name: String,
                    val sortBy: String,
                    val items: List<HolidayListItem> = ArrayList(),
                    override val display: String?) : DisplayFiltered
