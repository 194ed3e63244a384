/*
 * Room database holding the favorite and sent_message tables, with dates stored through
 * DateConverter. getInstance builds it lazily under a double-checked lock and returns that same
 * instance afterwards.
 */
package com.telnemex.holidaywish.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telnemex.holidaywish.db.converter.DateConverter
import com.telnemex.holidaywish.db.model.FavoritesMessage
import com.telnemex.holidaywish.db.model.SentMessage

@Database(
    entities = [FavoritesMessage::class, SentMessage::class],
    version = 2
)
@TypeConverters(
    DateConverter::class
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun favoriteMessageDao(): FavoriteMessageDao
    abstract fun logMessageDao(): LogMessageDao

    companion object {

        @Volatile
        private var INSTANCE: AppDatabase? = null

        private fun buildDatabase(appContext: Context): AppDatabase {
            return Room
                .databaseBuilder(appContext, AppDatabase::class.java, "holidaywish.db")
                .fallbackToDestructiveMigration()
                .build()
        }

        fun getInstance(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }
    }
}
