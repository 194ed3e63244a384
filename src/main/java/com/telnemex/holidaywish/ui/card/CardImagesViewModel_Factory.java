/*
 * Creates CardImagesViewModel objects, each built around the FirebaseDataRepository taken from the
 * stored provider when get() is called. get() delegates to newInstance, which can also be called
 * on its own when a repository is already at hand. create() only wraps a provider in a new
 * factory. Nothing is cached, so every get() returns a new view model.
 */
package com.telnemex.holidaywish.ui.card;

import com.telnemex.holidaywish.repository.FirebaseDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardImagesViewModel_Factory implements Factory<CardImagesViewModel> {
  public final Provider<FirebaseDataRepository> repositoryProvider;

  public CardImagesViewModel_Factory(Provider<FirebaseDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardImagesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CardImagesViewModel_Factory create(
      Provider<FirebaseDataRepository> repositoryProvider) {
    return new CardImagesViewModel_Factory(repositoryProvider);
  }

  public static CardImagesViewModel newInstance(FirebaseDataRepository repository) {
    return new CardImagesViewModel(repository);
  }
}
