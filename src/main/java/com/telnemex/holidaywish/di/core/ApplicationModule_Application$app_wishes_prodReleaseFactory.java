/*
 * Supplies the Application held by an ApplicationModule through a Dagger Factory, with get() and
 * the static provideApplication sharing one lookup path.
 */
package com.telnemex.holidaywish.di.core;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Application$app_wishes_prodReleaseFactory implements Factory<Application> {
  public final ApplicationModule module;

  public ApplicationModule_Application$app_wishes_prodReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static ApplicationModule_Application$app_wishes_prodReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_Application$app_wishes_prodReleaseFactory(module);
  }

  /**
   * Works without a factory instance, and getApplication() is read on every call. A null result
   * throws NullPointerException with the message below rather than being passed on to dependents.
   */
  public static Application provideApplication(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
