/*
 * Dagger factory for PrefsController: each get call takes an Application from the stored provider
 * and passes it to newInstance, which constructs a new controller; create builds the factory, and
 * newInstance can be used without any provider.
 */
package com.telnemex.holidaywish.controllers;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsController_Factory implements Factory<PrefsController> {
  public final Provider<Application> applicationProvider;

  public PrefsController_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrefsController get() {
    return newInstance(applicationProvider.get());
  }

  public static PrefsController_Factory create(Provider<Application> applicationProvider) {
    return new PrefsController_Factory(applicationProvider);
  }

  public static PrefsController newInstance(Application application) {
    return new PrefsController(application);
  }
}
