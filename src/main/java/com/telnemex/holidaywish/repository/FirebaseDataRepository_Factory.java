/*
 * Creates FirebaseDataRepository objects from two providers held in fields. Each get() call asks
 * the Firestore provider and then the converter provider for a value, and hands both to
 * newInstance, which calls the repository constructor. create() only wraps a given pair of
 * providers in a new factory. newInstance() builds a repository directly when the caller already
 * holds both dependencies.
 */
package com.telnemex.holidaywish.repository;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseDataRepository_Factory implements Factory<FirebaseDataRepository> {
  public final Provider<FirebaseFirestore> firestoreProvider;

  public final Provider<FirebaseDataConverter> converterProvider;

  public FirebaseDataRepository_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseDataConverter> converterProvider) {
    this.firestoreProvider = firestoreProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public FirebaseDataRepository get() {
    // Whether these two values are new or shared objects depends on the providers passed in, not
    // on this factory.
    return newInstance(firestoreProvider.get(), converterProvider.get());
  }

  public static FirebaseDataRepository_Factory create(
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseDataConverter> converterProvider) {
    return new FirebaseDataRepository_Factory(firestoreProvider, converterProvider);
  }

  public static FirebaseDataRepository newInstance(FirebaseFirestore firestore,
      FirebaseDataConverter converter) {
    return new FirebaseDataRepository(firestore, converter);
  }
}
