/*
 * Provides FirebaseAnalytics by passing an Application from its provider to
 * FirebaseModule.provideFirebaseAnalytics, and fails fast if the module yields null.
 */
package com.telnemex.holidaywish.di.core;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_AnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final FirebaseModule module;

  /**
   * Read only when get() runs, so the Application is looked up on each request rather than
   * captured once.
   */
  public final Provider<Application> applicationProvider;

  public FirebaseModule_AnalyticsFactory(FirebaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideAnalytics(module, applicationProvider.get());
  }

  public static FirebaseModule_AnalyticsFactory create(FirebaseModule module,
      Provider<Application> applicationProvider) {
    return new FirebaseModule_AnalyticsFactory(module, applicationProvider);
  }

  /**
   * Static entry that takes the Application directly. A null FirebaseAnalytics throws
   * NullPointerException with the message below instead of reaching callers.
   */
  public static FirebaseAnalytics provideAnalytics(FirebaseModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
