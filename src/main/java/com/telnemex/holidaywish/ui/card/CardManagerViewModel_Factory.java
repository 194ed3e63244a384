/*
 * Creates CardManagerViewModel objects from an Android Context. get() reads the stored Context
 * provider once per call and passes the result to the view-model constructor through newInstance,
 * so each call returns a new view model. create() wraps a provider, and newInstance() accepts a
 * Context directly.
 */
package com.telnemex.holidaywish.ui.card;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManagerViewModel_Factory implements Factory<CardManagerViewModel> {
  public final Provider<Context> contextProvider;

  public CardManagerViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CardManagerViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static CardManagerViewModel_Factory create(Provider<Context> contextProvider) {
    return new CardManagerViewModel_Factory(contextProvider);
  }

  public static CardManagerViewModel newInstance(Context context) {
    return new CardManagerViewModel(context);
  }
}
