/*
 * Supplies the Context held by an ApplicationModule through a Dagger Factory, with get()
 * delegating to the static provideContext.
 */
package com.telnemex.holidaywish.di.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_Context$app_wishes_prodReleaseFactory implements Factory<Context> {
  public final ApplicationModule module;

  public ApplicationModule_Context$app_wishes_prodReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ApplicationModule_Context$app_wishes_prodReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_Context$app_wishes_prodReleaseFactory(module);
  }

  /**
   * Reads getContext() again on each call. If it returns null, this throws NullPointerException
   * with the message below, so no dependent receives a null Context from here.
   */
  public static Context provideContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.getContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
