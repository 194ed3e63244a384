/*
 * Static setters that write a DispatchingAndroidInjector, an AnalyticsController and an
 * AdsController straight into a CardPreviewActivity's fields. Each call sets one field and does
 * not depend on the others, and none checks its argument, so a null is stored as given.
 */
package com.telnemex.holidaywish.ui.card.preview;

import com.telnemex.holidaywish.controllers.AdsController;
import com.telnemex.holidaywish.controllers.AnalyticsController;

import dagger.android.DispatchingAndroidInjector;

public final class CardPreviewActivity_MembersInjector {
  public static void injectAndroidInjector(
      CardPreviewActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectAnalyticsController(
      CardPreviewActivity instance, AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }

  public static void injectAdsController(CardPreviewActivity instance,
                                         AdsController adsController) {
    instance.adsController = adsController;
  }
}
