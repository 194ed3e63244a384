/*
 * Hands out the FirebaseRemoteConfig from FirebaseModule.provideRemoteConfig through a Dagger
 * Factory with no further inputs.
 */
package com.telnemex.holidaywish.di.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_FirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  public final FirebaseModule module;

  public FirebaseModule_FirebaseRemoteConfigFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(module);
  }

  public static FirebaseModule_FirebaseRemoteConfigFactory create(FirebaseModule module) {
    return new FirebaseModule_FirebaseRemoteConfigFactory(module);
  }

  /**
   * Each call reaches provideRemoteConfig again. A null result is never returned; it becomes a
   * NullPointerException with the message below.
   */
  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(FirebaseModule instance) {
    return Preconditions.checkNotNull(instance.provideRemoteConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
