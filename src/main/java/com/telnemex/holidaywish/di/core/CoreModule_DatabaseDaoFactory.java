/*
 * Produces the AppDatabase by handing an Application, fetched from its provider, to
 * CoreModule.provideAppDatabase and rejecting a null result.
 */
package com.telnemex.holidaywish.di.core;

import android.app.Application;

import com.telnemex.holidaywish.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_DatabaseDaoFactory implements Factory<AppDatabase> {
  public final CoreModule module;

  /**
   * Queried only inside get() and not at construction, so building this factory never touches the
   * Application.
   */
  public final Provider<Application> applicationProvider;

  public CoreModule_DatabaseDaoFactory(CoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Nothing is cached here: every get() fetches the Application again and calls provideAppDatabase
   * again.
   */
  @Override
  public AppDatabase get() {
    return provideDatabaseDao(module, applicationProvider.get());
  }

  public static CoreModule_DatabaseDaoFactory create(CoreModule module,
      Provider<Application> applicationProvider) {
    return new CoreModule_DatabaseDaoFactory(module, applicationProvider);
  }

  /**
   * A null from provideAppDatabase becomes a NullPointerException carrying the message below.
   */
  public static AppDatabase provideDatabaseDao(CoreModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
