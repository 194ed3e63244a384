/*
 * Dagger factory for ConnectivityController: each get call asks the stored context provider for a
 * Context and passes it to newInstance, which builds a new controller; create is the static way to
 * obtain the factory from a provider.
 */
package com.telnemex.holidaywish.controllers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityController_Factory implements Factory<ConnectivityController> {
  public final Provider<Context> contextProvider;

  public ConnectivityController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityController get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectivityController_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityController_Factory(contextProvider);
  }

  public static ConnectivityController newInstance(Context context) {
    return new ConnectivityController(context);
  }
}
