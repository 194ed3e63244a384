/*
 * Dagger factory for AnalyticsController: create stores the analytics provider, and each get call
 * fetches one FirebaseAnalytics from it and hands it to newInstance, which constructs a new
 * controller; newInstance also serves callers that already hold the analytics object.
 */
package com.telnemex.holidaywish.controllers;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsController_Factory implements Factory<AnalyticsController> {
  public final Provider<FirebaseAnalytics> analyticsProvider;

  public AnalyticsController_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsController get() {
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsController_Factory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsController_Factory(analyticsProvider);
  }

  public static AnalyticsController newInstance(FirebaseAnalytics analytics) {
    return new AnalyticsController(analytics);
  }
}
