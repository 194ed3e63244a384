/*
 * Injector for SplashActivity, with a nested Factory that produces the AndroidInjector injecting
 * its members.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeSplashActivity$SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  interface Factory extends AndroidInjector.Factory<SplashActivity> {}
}
