/*
 * Room access to the sent_message table, giving message IDs or whole rows per holiday and saving
 * in batches.
 */
package com.telnemex.holidaywish.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnemex.holidaywish.db.model.SentMessage

@Dao
interface LogMessageDao {

    @Query("SELECT messageId FROM sent_message WHERE  holidayId = :holidayId")
    fun getSentIdsForHoliday(holidayId: String): MutableList<String>

    @Query("SELECT * FROM sent_message WHERE  holidayId = :holidayId")
    fun getSentForHoliday(holidayId: String): MutableList<SentMessage>

    /**
     * REPLACE on the messageId and holidayId key means saving the same pair twice keeps one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg sentMessages: SentMessage)
}
