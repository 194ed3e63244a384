/*
 * Static setters that assign an AnalyticsController and an AdsUiController to an
 * EditMessageFragment's fields. The two calls are independent of each other, and each stores the
 * value it is given, null included.
 */
package com.telnemex.holidaywish.ui.edit;

import com.telnemex.holidaywish.ads.AdsUiController;
import com.telnemex.holidaywish.controllers.AnalyticsController;

public final class EditMessageFragment_MembersInjector {
  public static void injectAnalyticsController(
      EditMessageFragment instance, AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }

  public static void injectAdsUiController(EditMessageFragment instance,
                                           AdsUiController adsUiController) {
    instance.adsUiController = adsUiController;
  }
}
