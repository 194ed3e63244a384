/*
 * Hands out the FirebaseStorage from FirebaseModule.provideFirebaseStorage through a Dagger
 * Factory with no other dependency.
 */
package com.telnemex.holidaywish.di.core;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_FirebaseStorageFactory implements Factory<FirebaseStorage> {
  public final FirebaseModule module;

  public FirebaseModule_FirebaseStorageFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return provideFirebaseStorage(module);
  }

  public static FirebaseModule_FirebaseStorageFactory create(FirebaseModule module) {
    return new FirebaseModule_FirebaseStorageFactory(module);
  }

  /**
   * Nothing is cached here: provideFirebaseStorage runs on every call, and a null from it throws
   * NullPointerException with the message below.
   */
  public static FirebaseStorage provideFirebaseStorage(FirebaseModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseStorage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
