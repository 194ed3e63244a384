/*
 * Dagger factory that builds a CardItemConverter around a Gson taken from the supplied provider.
 */
package com.telnemex.holidaywish.model.firestore;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardItemConverter_Factory implements Factory<CardItemConverter> {
  private final Provider<Gson> gsonProvider;

  public CardItemConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CardItemConverter get() {
    // No caching happens here: each call asks the provider for a Gson and returns a new converter
    // around it.
    return newInstance(gsonProvider.get());
  }

  public static CardItemConverter_Factory create(Provider<Gson> gsonProvider) {
    return new CardItemConverter_Factory(gsonProvider);
  }

  public static CardItemConverter newInstance(Gson gson) {
    return new CardItemConverter(gson);
  }
}
