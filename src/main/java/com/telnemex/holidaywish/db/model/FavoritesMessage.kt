/*
 * Room row in the favorite table, keyed by message and holiday together.
 */
package com.telnemex.holidaywish.db.model

import androidx.room.Entity

@Entity(
    tableName = "favorite",
    primaryKeys = ["messageId", "holidayId"],
)
data class FavoritesMessage(
    val messageId: String,
    val holidayId: String,
    val favorite: Boolean,
)
