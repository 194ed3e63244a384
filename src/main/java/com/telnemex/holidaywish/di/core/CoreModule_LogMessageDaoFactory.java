/*
 * Derives a LogMessageDao from the AppDatabase by resolving the database provider inside get() and
 * passing the result to CoreModule.provideLogMessageDao.
 */
package com.telnemex.holidaywish.di.core;

import com.telnemex.holidaywish.db.AppDatabase;
import com.telnemex.holidaywish.db.LogMessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_LogMessageDaoFactory implements Factory<LogMessageDao> {
  public final CoreModule module;

  public final Provider<AppDatabase> databaseProvider;

  public CoreModule_LogMessageDaoFactory(CoreModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Each call asks both the database provider and the module again, and no DAO is kept in this
   * class.
   */
  @Override
  public LogMessageDao get() {
    return provideLogMessageDao(module, databaseProvider.get());
  }

  public static CoreModule_LogMessageDaoFactory create(CoreModule module,
      Provider<AppDatabase> databaseProvider) {
    return new CoreModule_LogMessageDaoFactory(module, databaseProvider);
  }

  /**
   * Rejects a null DAO from the module with a NullPointerException carrying the message below.
   */
  public static LogMessageDao provideLogMessageDao(CoreModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideLogMessageDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
