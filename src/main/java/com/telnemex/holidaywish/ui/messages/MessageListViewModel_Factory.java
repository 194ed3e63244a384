/*
 * Builds a MessageListViewModel from five providers: the Firebase repository, the favorite and log
 * message DAOs, the app executors and the ads UI controller. get() draws one value from each
 * provider and passes them on through newInstance. create() is a static shortcut for the
 * constructor, and newInstance builds the view model from plain objects. Provider order in the
 * constructor, in create() and in newInstance must stay the same, because the two DAO providers
 * are matched by position.
 */
package com.telnemex.holidaywish.ui.messages;

import com.telnemex.holidaywish.AppExecutors;
import com.telnemex.holidaywish.ads.AdsUiController;
import com.telnemex.holidaywish.db.FavoriteMessageDao;
import com.telnemex.holidaywish.db.LogMessageDao;
import com.telnemex.holidaywish.repository.FirebaseDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListViewModel_Factory implements Factory<MessageListViewModel> {
  public final Provider<FirebaseDataRepository> repositoryProvider;

  public final Provider<FavoriteMessageDao> favoriteMessageDaoProvider;

  public final Provider<LogMessageDao> logMessageDaoProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  public final Provider<AdsUiController> adsUiControllerProvider;

  public MessageListViewModel_Factory(Provider<FirebaseDataRepository> repositoryProvider,
      Provider<FavoriteMessageDao> favoriteMessageDaoProvider,
      Provider<LogMessageDao> logMessageDaoProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<AdsUiController> adsUiControllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favoriteMessageDaoProvider = favoriteMessageDaoProvider;
    this.logMessageDaoProvider = logMessageDaoProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.adsUiControllerProvider = adsUiControllerProvider;
  }

  @Override
  public MessageListViewModel get() {
    // Each provider is asked once per call and in declaration order, so every get() produces a
    // separate view model; whether the DAOs and executors are shared depends on the providers.
    return newInstance(repositoryProvider.get(), favoriteMessageDaoProvider.get(), logMessageDaoProvider.get(), appExecutorsProvider.get(), adsUiControllerProvider.get());
  }

  public static MessageListViewModel_Factory create(
      Provider<FirebaseDataRepository> repositoryProvider,
      Provider<FavoriteMessageDao> favoriteMessageDaoProvider,
      Provider<LogMessageDao> logMessageDaoProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<AdsUiController> adsUiControllerProvider) {
    return new MessageListViewModel_Factory(repositoryProvider, favoriteMessageDaoProvider, logMessageDaoProvider, appExecutorsProvider, adsUiControllerProvider);
  }

  public static MessageListViewModel newInstance(FirebaseDataRepository repository,
      FavoriteMessageDao favoriteMessageDao, LogMessageDao logMessageDao, AppExecutors appExecutors,
      AdsUiController adsUiController) {
    // The argument order here mirrors the MessageListViewModel constructor, so a change to that
    // constructor needs the same change here and in get().
    return new MessageListViewModel(repository, favoriteMessageDao, logMessageDao, appExecutors, adsUiController);
  }
}
