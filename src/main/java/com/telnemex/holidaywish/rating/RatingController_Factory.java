/*
 * Dagger factory that creates a RatingController from an analytics controller and a context, each
 * taken from its own provider.
 */
package com.telnemex.holidaywish.rating;

import android.content.Context;

import com.telnemex.holidaywish.controllers.AnalyticsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingController_Factory implements Factory<RatingController> {
  public final Provider<AnalyticsController> analyticsProvider;

  public final Provider<Context> contextProvider;

  public RatingController_Factory(Provider<AnalyticsController> analyticsProvider,
      Provider<Context> contextProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RatingController get() {
    // Both providers are queried on every call and a new controller is returned each time; the
    // constructor keeps only the application context of the supplied context.
    return newInstance(analyticsProvider.get(), contextProvider.get());
  }

  public static RatingController_Factory create(
      Provider<AnalyticsController> analyticsProvider, Provider<Context> contextProvider) {
    return new RatingController_Factory(analyticsProvider, contextProvider);
  }

  /**
   * Builds the controller straight from given values, without going through the providers.
   */
  public static RatingController newInstance(AnalyticsController analytics, Context context) {
    return new RatingController(analytics, context);
  }
}
