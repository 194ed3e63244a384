/*
 * Static setters that store a ViewModelProvider.Factory and an AdsController in a
 * HolidaysFragment's fields. The calls can run in any order and do not check their arguments.
 */
package com.telnemex.holidaywish.ui.holidays;

import androidx.lifecycle.ViewModelProvider;

import com.telnemex.holidaywish.controllers.AdsController;

public final class HolidaysFragment_MembersInjector {
  public static void injectViewModelFactory(HolidaysFragment instance,
                                            ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdsController(HolidaysFragment instance,
                                         AdsController adsController) {
    instance.adsController = adsController;
  }
}
