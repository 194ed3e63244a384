/*
 * Builds SidebarViewModel for Dagger. It holds one Provider per constructor argument, and each get
 * asks all three for a value and passes them to the constructor in the constructor's order. create
 * wraps a set of providers in a factory. newInstance skips providers entirely, so callers such as
 * tests can pass plain values.
 */
package com.telnemex.holidaywish.ui.sidebar;

import com.telnemex.holidaywish.controllers.PrefsController;
import com.telnemex.holidaywish.repository.FirebaseDataRepository;
import com.telnemex.holidaywish.repository.StorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SidebarViewModel_Factory implements Factory<SidebarViewModel> {
  public final Provider<FirebaseDataRepository> dataRepositoryProvider;

  public final Provider<PrefsController> prefsControllerProvider;

  public final Provider<StorageRepository> storageRepositoryProvider;

  public SidebarViewModel_Factory(Provider<FirebaseDataRepository> dataRepositoryProvider,
      Provider<PrefsController> prefsControllerProvider,
      Provider<StorageRepository> storageRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.prefsControllerProvider = prefsControllerProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public SidebarViewModel get() {
    // Each call builds a new SidebarViewModel. Whether its dependencies are shared with other
    // objects depends on how each provider is scoped.
    return newInstance(dataRepositoryProvider.get(), prefsControllerProvider.get(), storageRepositoryProvider.get());
  }

  public static SidebarViewModel_Factory create(
      Provider<FirebaseDataRepository> dataRepositoryProvider,
      Provider<PrefsController> prefsControllerProvider,
      Provider<StorageRepository> storageRepositoryProvider) {
    return new SidebarViewModel_Factory(dataRepositoryProvider, prefsControllerProvider, storageRepositoryProvider);
  }

  public static SidebarViewModel newInstance(FirebaseDataRepository dataRepository,
      PrefsController prefsController, StorageRepository storageRepository) {
    return new SidebarViewModel(dataRepository, prefsController, storageRepository);
  }
}
