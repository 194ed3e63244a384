/*
 * Creates StorageRepository objects from one stored FirebaseStorage provider. Each get() reads the
 * provider once and passes the value to the repository constructor through newInstance. create()
 * wraps an existing provider, and newInstance() builds the repository from a FirebaseStorage the
 * caller already has.
 */
package com.telnemex.holidaywish.repository;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageRepository_Factory implements Factory<StorageRepository> {
  public final Provider<FirebaseStorage> storageProvider;

  public StorageRepository_Factory(Provider<FirebaseStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public StorageRepository get() {
    return newInstance(storageProvider.get());
  }

  public static StorageRepository_Factory create(Provider<FirebaseStorage> storageProvider) {
    return new StorageRepository_Factory(storageProvider);
  }

  public static StorageRepository newInstance(FirebaseStorage storage) {
    return new StorageRepository(storage);
  }
}
