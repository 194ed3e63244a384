/*
 * Supplies the single AppDatabase and hands out its DAOs, so every injected DAO comes from the
 * same database object.
 */
package com.telnemex.holidaywish.di.core

import android.app.Application
import com.telnemex.holidaywish.db.AppDatabase
import com.telnemex.holidaywish.db.FavoriteMessageDao
import com.telnemex.holidaywish.db.LogMessageDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module for core dependencies
 * Provides the database and its DAOs
 */
@Module
class CoreModule {

    @Provides
    @Singleton
    fun provideAppDatabase(context: Application): AppDatabase {
        return AppDatabase.getInstance(context)
    }

    /**
     * Each DAO is taken from the singleton database, so both DAOs share one database instance.
     */
    @Provides
    @Singleton
    fun provideFavoriteMessageDao(appDatabase: AppDatabase): FavoriteMessageDao {
        return appDatabase.favoriteMessageDao()
    }

    @Provides
    @Singleton
    fun provideLogMessageDao(appDatabase: AppDatabase): LogMessageDao {
        return appDatabase.logMessageDao()
    }
}
