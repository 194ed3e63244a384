/*
 * Creates a FirebaseDataConverter by fetching the StorageRepository from its provider and passing
 * it to FirebaseModule.provideFirebaseDataConverter, with a null result rejected.
 */
package com.telnemex.holidaywish.di.core;

import com.telnemex.holidaywish.repository.FirebaseDataConverter;
import com.telnemex.holidaywish.repository.StorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_FirebaseDataConverterFactory implements Factory<FirebaseDataConverter> {
  public final FirebaseModule module;

  /**
   * Holds the same StorageRepository type that AppComponent exposes. It is resolved inside get()
   * on every call, so the converter receives whatever the provider returns at that moment.
   */
  public final Provider<StorageRepository> storageRepositoryProvider;

  public FirebaseModule_FirebaseDataConverterFactory(FirebaseModule module,
      Provider<StorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public FirebaseDataConverter get() {
    return provideFirebaseDataConverter(module, storageRepositoryProvider.get());
  }

  public static FirebaseModule_FirebaseDataConverterFactory create(FirebaseModule module,
      Provider<StorageRepository> storageRepositoryProvider) {
    return new FirebaseModule_FirebaseDataConverterFactory(module, storageRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a StorageRepository. A null converter raises
   * NullPointerException with the message below.
   */
  public static FirebaseDataConverter provideFirebaseDataConverter(FirebaseModule instance,
      StorageRepository storageRepository) {
    return Preconditions.checkNotNull(instance.provideFirebaseDataConverter(storageRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
