/*
 * Room queries on the favorite table: listing the message IDs saved for a holiday, deleting, and
 * inserting or replacing a row.
 */
package com.telnemex.holidaywish.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telnemex.holidaywish.db.model.FavoritesMessage

@Dao
interface FavoriteMessageDao {

    @Query("SELECT messageId FROM favorite WHERE  holidayId = :holidayId ")
    fun getFavIdsForHoliday(holidayId: String): MutableList<String>

    /**
     * Only messageId is matched, so the message's rows are removed for every holiday.
     */
    @Query("DELETE FROM favorite WHERE messageId = :msgId")
    fun deleteFavorite(msgId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(favoritesMessage: FavoritesMessage)
}
