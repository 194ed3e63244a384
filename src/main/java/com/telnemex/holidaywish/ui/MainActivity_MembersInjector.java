/*
 * Assigns each of a MainActivity's six dependencies straight into its matching field, with one
 * static method per field, so a caller can fill an activity instance it did not construct. Each
 * method only stores the given reference and checks nothing, not even null. A field stays unset
 * until its method has run, so the activity can rely on it only after that.
 */
package com.telnemex.holidaywish.ui;

import androidx.lifecycle.ViewModelProvider;

import com.telnemex.holidaywish.alarm.NetworkStateReceiver;
import com.telnemex.holidaywish.controllers.AnalyticsController;
import com.telnemex.holidaywish.controllers.PrefsController;
import com.telnemex.holidaywish.rating.RatingController;

import dagger.android.DispatchingAndroidInjector;

public final class MainActivity_MembersInjector {
  public static void injectAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectAnalyticsController(MainActivity instance,
      AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }

  public static void injectNetworkStateReceiver(MainActivity instance,
      NetworkStateReceiver networkStateReceiver) {
    instance.networkStateReceiver = networkStateReceiver;
  }

  public static void injectRatingController(MainActivity instance,
      RatingController ratingController) {
    instance.ratingController = ratingController;
  }

  public static void injectPrefsController(MainActivity instance,
      PrefsController prefsController) {
    instance.prefsController = prefsController;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
