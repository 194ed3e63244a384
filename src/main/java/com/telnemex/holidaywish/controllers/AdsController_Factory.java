/*
 * Dagger factory for AdsController: it holds a remote-config provider and a context provider, and
 * each get call pulls one value from each and passes them to newInstance, which builds a fresh
 * controller. create wraps the two providers, and newInstance can also be called directly with
 * ready values.
 */
package com.telnemex.holidaywish.controllers;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsController_Factory implements Factory<AdsController> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<Context> contextProvider;

  public AdsController_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<Context> contextProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdsController get() {
    return newInstance(remoteConfigProvider.get(), contextProvider.get());
  }

  public static AdsController_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<Context> contextProvider) {
    return new AdsController_Factory(remoteConfigProvider, contextProvider);
  }

  public static AdsController newInstance(FirebaseRemoteConfig remoteConfig, Context context) {
    return new AdsController(remoteConfig, context);
  }
}
