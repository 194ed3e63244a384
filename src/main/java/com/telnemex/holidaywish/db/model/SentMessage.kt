/*
 * Room row in sent_message, keyed by the messageId and holidayId pair.
 */
package com.telnemex.holidaywish.db.model

import androidx.room.Entity

@Entity(
    tableName = "sent_message",
    primaryKeys = ["messageId", "holidayId"],
)
data class SentMessage(
    var messageId: String,
    var holidayId: String,
)
