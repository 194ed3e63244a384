/*
 * Stores an AnalyticsController into an AbstractHwFragment's analyticsController field from
 * outside the fragment, without any null check.
 */
package com.telnemex.holidaywish.ui;

import com.telnemex.holidaywish.controllers.AnalyticsController;

public final class AbstractHwFragment_MembersInjector {
  public static void injectAnalyticsController(AbstractHwFragment instance,
      AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }
}
