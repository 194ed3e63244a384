/*
 * Builds a component holding one StorageRepository and injects it into loader factories. Callers
 * obtain the Factory, create the component with a repository, then call inject for each
 * HwIconLoaderLoaderFactory; every injected instance receives the same repository reference.
 */
package com.telnemex.holidaywish.glide;

import com.telnemex.holidaywish.repository.StorageRepository;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerGlideComponent implements GlideComponent {
  public final StorageRepository repository;

  private DaggerGlideComponent(StorageRepository repositoryParam) {

    this.repository = repositoryParam;
  }

  public static GlideComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(HwIconLoaderLoaderFactory loaderFactory) {
    injectHwIconLoaderLoaderFactory(loaderFactory);
  }

  @CanIgnoreReturnValue
  public final HwIconLoaderLoaderFactory injectHwIconLoaderLoaderFactory(
      HwIconLoaderLoaderFactory instance) {
    HwIconLoaderLoaderFactory_MembersInjector.injectStorageRepository(instance, repository);
    return instance;
  }

  public static final class Factory implements GlideComponent.Factory {
    private Factory() {
    }

    @Override
    public GlideComponent create(StorageRepository repository) {
      // A null repository throws NullPointerException here, so a built component never holds null.
      Preconditions.checkNotNull(repository);
      return new DaggerGlideComponent(repository);
    }
  }
}
