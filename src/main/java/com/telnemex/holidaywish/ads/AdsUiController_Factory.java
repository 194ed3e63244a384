/*
 * Dagger factory for AdsUiController. It keeps the providers of its two dependencies, and on each
 * get() it pulls a Context and an AdsController from them and constructs a new controller through
 * newInstance.
 */
package com.telnemex.holidaywish.ads;

import android.content.Context;

import com.telnemex.holidaywish.controllers.AdsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsUiController_Factory implements Factory<AdsUiController> {
  public final Provider<Context> contextProvider;

  public final Provider<AdsController> adsControllerProvider;

  public AdsUiController_Factory(Provider<Context> contextProvider,
      Provider<AdsController> adsControllerProvider) {
    this.contextProvider = contextProvider;
    this.adsControllerProvider = adsControllerProvider;
  }

  @Override
  public AdsUiController get() {
    // The providers are read at call time, not in the constructor, so each get() receives whatever
    // instances the graph supplies at that moment.
    return newInstance(contextProvider.get(), adsControllerProvider.get());
  }

  public static AdsUiController_Factory create(Provider<Context> contextProvider,
      Provider<AdsController> adsControllerProvider) {
    return new AdsUiController_Factory(contextProvider, adsControllerProvider);
  }

  public static AdsUiController newInstance(Context context, AdsController adsController) {
    return new AdsUiController(context, adsController);
  }
}
