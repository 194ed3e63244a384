/*
 * Injector for MainActivity, whose nested Factory yields an AndroidInjector that performs member
 * injection on the activity.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.MainActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  interface Factory extends AndroidInjector.Factory<MainActivity> {}
}
