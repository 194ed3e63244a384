/*
 * Derives a FavoriteMessageDao from the AppDatabase. get() first resolves the database provider,
 * then passes the result to CoreModule.provideFavoriteMessageDao, which must not return null.
 */
package com.telnemex.holidaywish.di.core;

import com.telnemex.holidaywish.db.AppDatabase;
import com.telnemex.holidaywish.db.FavoriteMessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_FavoriteMessageDaoFactory implements Factory<FavoriteMessageDao> {
  public final CoreModule module;

  /**
   * Resolved on each get(), so any failure while obtaining the AppDatabase also surfaces from this
   * factory's get().
   */
  public final Provider<AppDatabase> databaseProvider;

  public CoreModule_FavoriteMessageDaoFactory(CoreModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoriteMessageDao get() {
    return provideFavoriteMessageDao(module, databaseProvider.get());
  }

  public static CoreModule_FavoriteMessageDaoFactory create(CoreModule module,
      Provider<AppDatabase> databaseProvider) {
    return new CoreModule_FavoriteMessageDaoFactory(module, databaseProvider);
  }

  /**
   * Static form for callers that already hold the database. A null DAO throws NullPointerException
   * with the message below.
   */
  public static FavoriteMessageDao provideFavoriteMessageDao(CoreModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideFavoriteMessageDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
