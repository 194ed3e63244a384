/*
 * Builds a HolidaysViewModel from three providers. get() pulls one value from each provider, in
 * the order repository, prefs controller, ads UI controller, and hands them to newInstance, which
 * calls the constructor. create() is a static shortcut for the constructor. newInstance lets
 * callers build the view model from plain objects without providers.
 */
package com.telnemex.holidaywish.ui.holidays;

import com.telnemex.holidaywish.ads.AdsUiController;
import com.telnemex.holidaywish.controllers.PrefsController;
import com.telnemex.holidaywish.repository.FirebaseDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HolidaysViewModel_Factory implements Factory<HolidaysViewModel> {
  public final Provider<FirebaseDataRepository> repositoryProvider;

  public final Provider<PrefsController> prefsControllerProvider;

  public final Provider<AdsUiController> adsUiControllerProvider;

  public HolidaysViewModel_Factory(Provider<FirebaseDataRepository> repositoryProvider,
      Provider<PrefsController> prefsControllerProvider,
      Provider<AdsUiController> adsUiControllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsControllerProvider = prefsControllerProvider;
    this.adsUiControllerProvider = adsUiControllerProvider;
  }

  @Override
  public HolidaysViewModel get() {
    // The providers are queried on every call, so each get() returns a new HolidaysViewModel;
    // whether its dependencies are shared depends on what the providers return.
    return newInstance(repositoryProvider.get(), prefsControllerProvider.get(), adsUiControllerProvider.get());
  }

  public static HolidaysViewModel_Factory create(
      Provider<FirebaseDataRepository> repositoryProvider,
      Provider<PrefsController> prefsControllerProvider,
      Provider<AdsUiController> adsUiControllerProvider) {
    return new HolidaysViewModel_Factory(repositoryProvider, prefsControllerProvider, adsUiControllerProvider);
  }

  public static HolidaysViewModel newInstance(FirebaseDataRepository repository,
      PrefsController prefsController, AdsUiController adsUiController) {
    return new HolidaysViewModel(repository, prefsController, adsUiController);
  }
}
