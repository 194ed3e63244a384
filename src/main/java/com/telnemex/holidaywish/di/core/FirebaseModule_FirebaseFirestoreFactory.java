/*
 * Hands out the FirebaseFirestore from FirebaseModule.provideFirestore through a Dagger Factory,
 * needing no other dependency.
 */
package com.telnemex.holidaywish.di.core;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_FirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  public final FirebaseModule module;

  public FirebaseModule_FirebaseFirestoreFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFirestore(module);
  }

  public static FirebaseModule_FirebaseFirestoreFactory create(FirebaseModule module) {
    return new FirebaseModule_FirebaseFirestoreFactory(module);
  }

  /**
   * Calls provideFirestore on every request and throws NullPointerException with the message below
   * if it returns null. Whether one instance is shared is decided in the module, not here.
   */
  public static FirebaseFirestore provideFirebaseFirestore(FirebaseModule instance) {
    return Preconditions.checkNotNull(instance.provideFirestore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
