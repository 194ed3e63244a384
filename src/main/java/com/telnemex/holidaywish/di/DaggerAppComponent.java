/*
 * Builds and holds the app's dependency graph. The Builder demands an ApplicationModule, and the
 * constructor's initialize call assigns every provider field. WishesApp then receives a
 * dispatching injector that maps each of the four activity classes to a factory for that
 * activity's subcomponent. Each activity subcomponent fills the activity's members from the
 * component's shared providers. MainActivity and CardEditorActivity also carry their own
 * dispatching injectors, whose maps add their fragment classes, so those fragments resolve only
 * through those two activities' injectors. Controllers, repositories, Firebase clients, executors
 * and the database are cached per component by DoubleCheck, while view models are built anew
 * through the ViewModelFactory's class-keyed map.
 */
package com.telnemex.holidaywish.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.telnemex.holidaywish.AppExecutors;
import com.telnemex.holidaywish.AppExecutors_Factory;
import com.telnemex.holidaywish.WishesApp;
import com.telnemex.holidaywish.WishesApp_MembersInjector;
import com.telnemex.holidaywish.ads.AdsUiController;
import com.telnemex.holidaywish.ads.AdsUiController_Factory;
import com.telnemex.holidaywish.alarm.NetworkStateReceiver;
import com.telnemex.holidaywish.common.di.ViewModelFactory;
import com.telnemex.holidaywish.common.di.ViewModelFactory_Factory;
import com.telnemex.holidaywish.controllers.AdsController;
import com.telnemex.holidaywish.controllers.AdsController_Factory;
import com.telnemex.holidaywish.controllers.AnalyticsController;
import com.telnemex.holidaywish.controllers.AnalyticsController_Factory;
import com.telnemex.holidaywish.controllers.ConnectivityController;
import com.telnemex.holidaywish.controllers.ConnectivityController_Factory;
import com.telnemex.holidaywish.controllers.PrefsController;
import com.telnemex.holidaywish.controllers.PrefsController_Factory;
import com.telnemex.holidaywish.db.AppDatabase;
import com.telnemex.holidaywish.db.FavoriteMessageDao;
import com.telnemex.holidaywish.db.LogMessageDao;
import com.telnemex.holidaywish.di.core.ApplicationModule;
import com.telnemex.holidaywish.di.core.ApplicationModule_Application$app_wishes_prodReleaseFactory;
import com.telnemex.holidaywish.di.core.ApplicationModule_Context$app_wishes_prodReleaseFactory;
import com.telnemex.holidaywish.di.core.CoreModule;
import com.telnemex.holidaywish.di.core.CoreModule_DatabaseDaoFactory;
import com.telnemex.holidaywish.di.core.CoreModule_FavoriteMessageDaoFactory;
import com.telnemex.holidaywish.di.core.CoreModule_LogMessageDaoFactory;
import com.telnemex.holidaywish.di.core.FirebaseModule;
import com.telnemex.holidaywish.di.core.FirebaseModule_AnalyticsFactory;
import com.telnemex.holidaywish.di.core.FirebaseModule_FirebaseDataConverterFactory;
import com.telnemex.holidaywish.di.core.FirebaseModule_FirebaseFirestoreFactory;
import com.telnemex.holidaywish.di.core.FirebaseModule_FirebaseRemoteConfigFactory;
import com.telnemex.holidaywish.di.core.FirebaseModule_FirebaseStorageFactory;
import com.telnemex.holidaywish.di.ui.ActivitiesModule_ContributeCardEditorActivity$CardEditorActivitySubcomponent;
import com.telnemex.holidaywish.di.ui.ActivitiesModule_ContributeCardPreviewActivity$CardPreviewActivitySubcomponent;
import com.telnemex.holidaywish.di.ui.ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent;
import com.telnemex.holidaywish.di.ui.ActivitiesModule_ContributeSplashActivity$SplashActivitySubcomponent;
import com.telnemex.holidaywish.di.ui.CardEditorBuildersModule_ContributeAddItemDialog$AddItemFragmentSubcomponent;
import com.telnemex.holidaywish.di.ui.CardEditorBuildersModule_ContributeBackgroundEditorFragment$BackgroundEditorFragmentSubcomponent;
import com.telnemex.holidaywish.di.ui.CardEditorBuildersModule_ContributeBorderEditorFragment$BorderEditorFragmentSubcomponent;
import com.telnemex.holidaywish.di.ui.CardEditorBuildersModule_ContributeCardItemsFragment$ItemListFragmentSubcomponent;
import com.telnemex.holidaywish.di.ui.CardEditorBuildersModule_ContributeImageEditorFragment$ImageEditorFragmentSubcomponent;
import com.telnemex.holidaywish.di.ui.CardEditorBuildersModule_ContributeStickerEditorFragment$StickerEditorFragmentSubcomponent;
import com.telnemex.holidaywish.di.ui.CardEditorBuildersModule_ContributeStickerEditorSelectorFragment$StickerEditorSelectorFragmentSubcomponent;
import com.telnemex.holidaywish.di.ui.CardEditorBuildersModule_ContributeTextEditorFragment$TextEditorFragmentSubcomponent;
import com.telnemex.holidaywish.di.ui.MainActivityBuildersModule_ContributeEditMessageFragment$EditMessageFragmentSubcomponent;
import com.telnemex.holidaywish.di.ui.MainActivityBuildersModule_ContributeHomeFragment$HolidaysFragmentSubcomponent;
import com.telnemex.holidaywish.di.ui.MainActivityBuildersModule_ContributeMessageListFragment$MessageListFragmentSubcomponent;
import com.telnemex.holidaywish.di.ui.MainActivityBuildersModule_ContributePickLanguageDialog$PickLanguageDialogSubcomponent;
import com.telnemex.holidaywish.di.ui.MainActivityBuildersModule_ContributeSidebarFragment$SidebarFragmentSubcomponent;
import com.telnemex.holidaywish.rating.RatingController;
import com.telnemex.holidaywish.rating.RatingController_Factory;
import com.telnemex.holidaywish.repository.AuthController;
import com.telnemex.holidaywish.repository.FirebaseDataConverter;
import com.telnemex.holidaywish.repository.FirebaseDataRepository;
import com.telnemex.holidaywish.repository.FirebaseDataRepository_Factory;
import com.telnemex.holidaywish.repository.StorageRepository;
import com.telnemex.holidaywish.repository.StorageRepository_Factory;
import com.telnemex.holidaywish.ui.AbstractHwFragment_MembersInjector;
import com.telnemex.holidaywish.ui.MainActivity;
import com.telnemex.holidaywish.ui.MainActivity_MembersInjector;
import com.telnemex.holidaywish.ui.card.AddItemFragment;
import com.telnemex.holidaywish.ui.card.AddItemFragment_MembersInjector;
import com.telnemex.holidaywish.ui.card.CardEditorActivity;
import com.telnemex.holidaywish.ui.card.CardEditorActivity_MembersInjector;
import com.telnemex.holidaywish.ui.card.CardImagesViewModel;
import com.telnemex.holidaywish.ui.card.CardImagesViewModel_Factory;
import com.telnemex.holidaywish.ui.card.CardManagerViewModel;
import com.telnemex.holidaywish.ui.card.CardManagerViewModel_Factory;
import com.telnemex.holidaywish.ui.card.EditorFragment_MembersInjector;
import com.telnemex.holidaywish.ui.card.ItemListFragment;
import com.telnemex.holidaywish.ui.card.ItemListFragment_MembersInjector;
import com.telnemex.holidaywish.ui.card.editors.BackgroundEditorFragment;
import com.telnemex.holidaywish.ui.card.editors.BackgroundEditorFragment_MembersInjector;
import com.telnemex.holidaywish.ui.card.editors.BorderEditorFragment;
import com.telnemex.holidaywish.ui.card.editors.BorderEditorFragment_MembersInjector;
import com.telnemex.holidaywish.ui.card.editors.ImageEditorFragment;
import com.telnemex.holidaywish.ui.card.editors.ImageEditorFragment_MembersInjector;
import com.telnemex.holidaywish.ui.card.editors.StickerEditorFragment;
import com.telnemex.holidaywish.ui.card.editors.StickerEditorSelectorFragment;
import com.telnemex.holidaywish.ui.card.editors.StickerEditorSelectorFragment_MembersInjector;
import com.telnemex.holidaywish.ui.card.editors.TextEditorFragment;
import com.telnemex.holidaywish.ui.card.preview.CardPreviewActivity;
import com.telnemex.holidaywish.ui.card.preview.CardPreviewActivity_MembersInjector;
import com.telnemex.holidaywish.ui.common.FirebaseIconBindings;
import com.telnemex.holidaywish.ui.edit.EditMessageFragment;
import com.telnemex.holidaywish.ui.edit.EditMessageFragment_MembersInjector;
import com.telnemex.holidaywish.ui.holidays.HolidaysFragment;
import com.telnemex.holidaywish.ui.holidays.HolidaysFragment_MembersInjector;
import com.telnemex.holidaywish.ui.holidays.HolidaysViewModel;
import com.telnemex.holidaywish.ui.holidays.HolidaysViewModel_Factory;
import com.telnemex.holidaywish.ui.messages.MessageListFragment;
import com.telnemex.holidaywish.ui.messages.MessageListFragment_MembersInjector;
import com.telnemex.holidaywish.ui.messages.MessageListViewModel;
import com.telnemex.holidaywish.ui.messages.MessageListViewModel_Factory;
import com.telnemex.holidaywish.ui.sidebar.PickLanguageDialog;
import com.telnemex.holidaywish.ui.sidebar.PickLanguageDialog_MembersInjector;
import com.telnemex.holidaywish.ui.sidebar.SidebarFragment;
import com.telnemex.holidaywish.ui.sidebar.SidebarFragment_MembersInjector;
import com.telnemex.holidaywish.ui.sidebar.SidebarViewModel;
import com.telnemex.holidaywish.ui.sidebar.SidebarViewModel_Factory;
import com.telnemex.holidaywish.ui.splash.SplashActivity;
import com.telnemex.holidaywish.ui.splash.SplashActivity_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent by pairing each requested type with a provider field set in initialize.
 * Nested factory and subcomponent classes are inner classes, so they reach these fields through
 * DaggerAppComponent.this rather than holding copies of them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each DoubleCheck-wrapped field below builds its object on the first get() and returns that
   * same object on every later get() for this component's life. So every activity, fragment and
   * view model injected from one component shares a single instance of each such dependency.
   */
  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Both the Application and the Context providers come from the one ApplicationModule handed to
   * the Builder, through two separate module factories.
   */
  public Provider<Application> applicationProvider;

  public Provider<Context> contextProvider;

  public Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public Provider<FirebaseStorage> firebaseStorageProvider;

  public Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * The database is cached, and both DAO providers are built from this provider, so the favorite
   * and log DAOs are obtained from the same AppDatabase instance.
   */
  public Provider<AppDatabase> appDatabaseProvider;

  public Provider<FavoriteMessageDao> favoriteMessageDaoProvider;

  public Provider<LogMessageDao> logMessageDaoProvider;

  /**
   * Takes no dependencies at all; it is cached like the controllers, so every MessageListViewModel
   * built receives the same AppExecutors object.
   */
  public Provider<AppExecutors> appExecutorsProvider;

  public Provider<AnalyticsController> analyticsControllerProvider;

  public Provider<FirebaseDataConverter> firebaseDataConverterProvider;

  public Provider<FirebaseDataRepository> firebaseDataRepositoryProvider;

  public Provider<StorageRepository> storageRepositoryProvider;

  public Provider<ConnectivityController> connectivityControllerProvider;

  public Provider<PrefsController> prefsControllerProvider;

  public Provider<AdsController> adsControllerProvider;

  public Provider<AdsUiController> adsUiControllerProvider;

  /**
   * The five view-model provider fields hold unwrapped factories, so each get() constructs a new
   * view model, although the dependencies passed into it are the cached, shared instances.
   */
  public Provider<SidebarViewModel> sidebarViewModelProvider;

  public Provider<HolidaysViewModel> holidaysViewModelProvider;

  public Provider<MessageListViewModel> messageListViewModelProvider;

  public Provider<CardManagerViewModel> cardManagerViewModelProvider;

  public Provider<CardImagesViewModel> cardImagesViewModelProvider;

  /**
   * Maps each of the five view-model classes to its uncached provider; ViewModelFactory receives
   * this map provider, and a class missing from the five keys has no entry in the map.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMapOfClassOfAndProviderOfViewModelProvider;

  public Provider<ViewModelFactory> viewModelFactoryProvider;

  public Provider<RatingController> ratingControllerProvider;

  /**
   * These four activity-factory providers are not cached: each get() returns a new factory object.
   * The factories keep no state of their own beyond their link to this component, so a fresh one
   * per lookup costs little.
   */
  public Provider<ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  public Provider<ActivitiesModule_ContributeSplashActivity$SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  public Provider<ActivitiesModule_ContributeCardEditorActivity$CardEditorActivitySubcomponent.Factory> cardEditorActivitySubcomponentFactoryProvider;

  public Provider<ActivitiesModule_ContributeCardPreviewActivity$CardPreviewActivitySubcomponent.Factory> cardPreviewActivitySubcomponentFactoryProvider;

  /**
   * Private, so components come only from builder().build(). initialize must finish here before
   * the component is returned, because every accessor and injection method below reads the fields
   * it sets.
   */
  private DaggerAppComponent(
      CoreModule coreModuleParam,
      FirebaseModule firebaseModuleParam,
      ApplicationModule applicationModuleParam) {
    initialize(coreModuleParam, firebaseModuleParam, applicationModuleParam);
  }

  /**
   * Returns a new Builder on every call; builders are never shared, so settings from one build do
   * not leak into another.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single module the caller must supply. CoreModule and FirebaseModule are never
   * passed in and are instead created with their no-argument constructors inside build.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until a module is set; build checks it before any component is made.
     */
    public ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * The interface entry point delegates to setApplicationModule, so both paths share the same
     * null check. Calling it twice keeps only the last module given.
     */
    @Override
    public AppComponent.Builder applicationModule(ApplicationModule applicationModule) {
      setApplicationModule(applicationModule);
      return this;
    }

    /**
     * A null module throws NullPointerException here, at the call site, rather than later when
     * build runs or when a provider is first used.
     */
    public Builder setApplicationModule(ApplicationModule module) {
      Preconditions.checkNotNull(module);
      this.applicationModule = module;
      return this;
    }

    /**
     * Creates the component, runs all provider wiring, and hands back an AppComponent ready for
     * injection.
     */
    @Override
    public AppComponent build() {
      // If applicationModule was never set, checkBuilderRequirement throws IllegalStateException
      // naming ApplicationModule, so no component can exist without an Application source.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Every build makes new module instances and a new component. Two builds therefore give two
      // independent sets of cached singletons, for example two separate AppDatabase objects.
      return new DaggerAppComponent(new CoreModule(), new FirebaseModule(), applicationModule);
    }
  }

  /**
   * Entry point for the application object; all work happens in injectWishesApp.
   */
  @Override
  public void inject(WishesApp app) {
    injectWishesApp(app);
  }

  /**
   * Returns the cached StorageRepository. That is the same object injected into fragments and
   * passed into the Firebase data converter, the sidebar view model and the icon bindings.
   */
  @Override
  public StorageRepository getStorageRepository() {
    return storageRepositoryProvider.get();
  }

  /**
   * Builds a new FirebaseIconBindings on every call, but each one wraps the same cached
   * StorageRepository, so two bindings objects reach one repository.
   */
  @Override
  public FirebaseIconBindings getFirebaseIconBindings() {
    return new FirebaseIconBindings(storageRepositoryProvider.get());
  }

  /**
   * Assigns providers in dependency order. Each factory is created from the provider fields it
   * needs, so those fields must already be set. Moving a line above the assignment of a provider
   * it reads would pass null into that factory, which would fail on first use. Example:
   * storageRepositoryProvider is built from firebaseStorageProvider, assigned on the line just
   * before it.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final CoreModule coreModuleParam,
      final FirebaseModule firebaseModuleParam,
      final ApplicationModule applicationModuleParam) {
    // The four activity-factory providers depend on nothing, so they can come first. They are only
    // read later, when createMapOfClassOfAndJavaxInjectProviderOfFactoryOf or a subcomponent map
    // builds a dispatching injector.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory get(
          ) {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeSplashActivity$SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeSplashActivity$SplashActivitySubcomponent.Factory get(
          ) {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.cardEditorActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeCardEditorActivity$CardEditorActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeCardEditorActivity$CardEditorActivitySubcomponent.Factory get(
          ) {
        return new CardEditorActivitySubcomponentFactory();
      }
    };
    this.cardPreviewActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_ContributeCardPreviewActivity$CardPreviewActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_ContributeCardPreviewActivity$CardPreviewActivitySubcomponent.Factory get(
          ) {
        return new CardPreviewActivitySubcomponentFactory();
      }
    };
    // Firebase storage is set up early because the storage repository depends on it, and the data
    // converter and sidebar view model further down depend on that repository.
    this.firebaseStorageProvider = DoubleCheck.provider(FirebaseModule_FirebaseStorageFactory.create(firebaseModuleParam));
    this.storageRepositoryProvider = DoubleCheck.provider(StorageRepository_Factory.create(firebaseStorageProvider));
    // The Application provider must exist before analytics, prefs and the database, which are all
    // built from it rather than from the Context provider.
    this.applicationProvider = DoubleCheck.provider(ApplicationModule_Application$app_wishes_prodReleaseFactory.create(applicationModuleParam));
    this.firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseModule_AnalyticsFactory.create(firebaseModuleParam, applicationProvider));
    // AnalyticsController wraps the cached FirebaseAnalytics, so every holder of the controller
    // logs through one analytics instance.
    this.analyticsControllerProvider = DoubleCheck.provider(AnalyticsController_Factory.create(firebaseAnalyticsProvider));
    // Context is assigned just before the rating controller, its first consumer. The ads, ads UI,
    // card manager and connectivity providers further down reuse this same provider.
    this.contextProvider = DoubleCheck.provider(ApplicationModule_Context$app_wishes_prodReleaseFactory.create(applicationModuleParam));
    // The rating controller needs both the analytics controller and the Context, so it can only
    // follow both of their assignments.
    this.ratingControllerProvider = DoubleCheck.provider(RatingController_Factory.create(analyticsControllerProvider, contextProvider));
    this.prefsControllerProvider = DoubleCheck.provider(PrefsController_Factory.create(applicationProvider));
    // Firestore is needed only by the data repository, so it is created just ahead of it.
    this.firebaseFirestoreProvider = DoubleCheck.provider(FirebaseModule_FirebaseFirestoreFactory.create(firebaseModuleParam));
    // The converter takes the cached StorageRepository, and the data repository then takes both
    // Firestore and this converter. That fixes the order of these three lines.
    this.firebaseDataConverterProvider = DoubleCheck.provider(FirebaseModule_FirebaseDataConverterFactory.create(firebaseModuleParam, storageRepositoryProvider));
    this.firebaseDataRepositoryProvider = DoubleCheck.provider(FirebaseDataRepository_Factory.create(firebaseFirestoreProvider, firebaseDataConverterProvider));
    // This view-model provider is not passed through DoubleCheck.provider, unlike the controllers
    // and repositories around it. This shows the same difference for all five view-model providers
    // below.
    this.sidebarViewModelProvider = SidebarViewModel_Factory.create(firebaseDataRepositoryProvider, prefsControllerProvider, storageRepositoryProvider);
    // Remote config feeds AdsController, which feeds AdsUiController. HolidaysViewModel needs the
    // last of these, so this chain must precede it.
    this.firebaseRemoteConfigProvider = DoubleCheck.provider(FirebaseModule_FirebaseRemoteConfigFactory.create(firebaseModuleParam));
    this.adsControllerProvider = DoubleCheck.provider(AdsController_Factory.create(firebaseRemoteConfigProvider, contextProvider));
    this.adsUiControllerProvider = DoubleCheck.provider(AdsUiController_Factory.create(contextProvider, adsControllerProvider));
    // Each HolidaysViewModel built from this provider shares the cached data repository, prefs
    // controller and ads UI controller with every other consumer of those providers.
    this.holidaysViewModelProvider = HolidaysViewModel_Factory.create(firebaseDataRepositoryProvider, prefsControllerProvider, adsUiControllerProvider);
    // The database is created before its two DAOs, and MessageListViewModel needs both DAOs, so
    // these lines must stay ahead of that view model.
    this.appDatabaseProvider = DoubleCheck.provider(CoreModule_DatabaseDaoFactory.create(coreModuleParam, applicationProvider));
    this.favoriteMessageDaoProvider = DoubleCheck.provider(CoreModule_FavoriteMessageDaoFactory.create(coreModuleParam, appDatabaseProvider));
    this.logMessageDaoProvider = DoubleCheck.provider(CoreModule_LogMessageDaoFactory.create(coreModuleParam, appDatabaseProvider));
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // Takes five cached dependencies, all assigned above: the data repository, both DAOs, the
    // executors and the ads UI controller.
    this.messageListViewModelProvider = MessageListViewModel_Factory.create(firebaseDataRepositoryProvider, favoriteMessageDaoProvider, logMessageDaoProvider, appExecutorsProvider, adsUiControllerProvider);
    // The card manager view model needs only the Context, and the card images view model only the
    // data repository, so they have no ordering ties among the later lines.
    this.cardManagerViewModelProvider = CardManagerViewModel_Factory.create(contextProvider);
    this.cardImagesViewModelProvider = CardImagesViewModel_Factory.create(firebaseDataRepositoryProvider);
    // The builder is sized for exactly the five view-model entries put below.
    MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> mapProviderFactoryBuilder = MapProviderFactory.builder(5);
    // The raw Provider casts let each typed view-model provider sit in a map whose values are
    // Provider<ViewModel>. The unchecked warnings this causes are suppressed on initialize.
    mapProviderFactoryBuilder.put(SidebarViewModel.class, (javax.inject.Provider) sidebarViewModelProvider)
    .put(HolidaysViewModel.class, (javax.inject.Provider) holidaysViewModelProvider)
    .put(MessageListViewModel.class, (javax.inject.Provider) messageListViewModelProvider)
    .put(CardManagerViewModel.class, (javax.inject.Provider) cardManagerViewModelProvider)
    .put(CardImagesViewModel.class, (javax.inject.Provider) cardImagesViewModelProvider);
    // The result is itself a provider. Its get() yields the class-to-provider map without calling
    // any view-model provider, so no view model is built until one of the map's entries is asked
    // for it.
    this.viewModelProviderMapOfClassOfAndProviderOfViewModelProvider = mapProviderFactoryBuilder.build();
    // One cached ViewModelFactory serves every activity and fragment. Because the map's providers
    // are not cached, each get() on, say, the HolidaysViewModel.class entry builds a new
    // HolidaysViewModel from the same shared dependencies.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelProviderMapOfClassOfAndProviderOfViewModelProvider));
    // The connectivity controller comes last because no provider in this method depends on it.
    // Only fragment injections and networkStateReceiver read it.
    this.connectivityControllerProvider = DoubleCheck.provider(ConnectivityController_Factory.create(contextProvider));
  }

  /**
   * Builds a new DispatchingAndroidInjector on every call from the four activity entries. The
   * second, empty map means there are no lookups keyed by class name. Given to WishesApp, this
   * injector can inject the four activities but has no entry for any fragment class.
   */
  public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(createMapOfClassOfAndJavaxInjectProviderOfFactoryOf(), ImmutableMap.of());
  }

  /**
   * Returns the same instance it received, so callers may chain or ignore the result.
   */
  @CanIgnoreReturnValue
  public final WishesApp injectWishesApp(WishesApp instance) {
    // The injector is set before injectClearInjectionPending runs, so any app init code can
    // already dispatch activity injection.
    WishesApp_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    WishesApp_MembersInjector.injectClearInjectionPending(instance);
    return instance;
  }

  /**
   * Reads the four factory-provider fields at call time rather than capturing them earlier.
   * ImmutableMap.of rejects null values, so calling this before initialize has run would throw.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createMapOfClassOfAndJavaxInjectProviderOfFactoryOf(
      ) {
    // Four key-value pairs: MainActivity, SplashActivity, CardEditorActivity and
    // CardPreviewActivity, each mapped to the provider of its subcomponent factory.
    return ImmutableMap.of(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider, SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider, CardEditorActivity.class, (Provider) DaggerAppComponent.this.cardEditorActivitySubcomponentFactoryProvider, CardPreviewActivity.class, (Provider) DaggerAppComponent.this.cardPreviewActivitySubcomponentFactoryProvider);
  }

  /**
   * Inner rather than static, so the subcomponents it creates can reach the component's cached
   * providers through DaggerAppComponent.this.
   */
  public final class MainActivitySubcomponentFactory implements ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent.Factory {
    private MainActivitySubcomponentFactory() {
    }

    @Override
    public ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent create(
        MainActivity instance) {
      // A null activity throws NullPointerException here instead of failing later inside
      // injection.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same shape as the MainActivity factory: one null check, then a new subcomponent per call.
   */
  public final class SplashActivitySubcomponentFactory implements ActivitiesModule_ContributeSplashActivity$SplashActivitySubcomponent.Factory {
    private SplashActivitySubcomponentFactory() {
    }

    @Override
    public ActivitiesModule_ContributeSplashActivity$SplashActivitySubcomponent create(
        SplashActivity instance) {
      // Rejects a null activity before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Produces a new CardEditorActivity subcomponent per create call, each with its own eight
   * fragment-factory providers.
   */
  public final class CardEditorActivitySubcomponentFactory implements ActivitiesModule_ContributeCardEditorActivity$CardEditorActivitySubcomponent.Factory {
    private CardEditorActivitySubcomponentFactory() {
    }

    @Override
    public ActivitiesModule_ContributeCardEditorActivity$CardEditorActivitySubcomponent create(
        CardEditorActivity instance) {
      // Rejects a null activity before the subcomponent and its fragment providers are set up.
      Preconditions.checkNotNull(instance);
      return new CardEditorActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The CardPreviewActivity subcomponent made here has no fragment providers of its own.
   */
  public final class CardPreviewActivitySubcomponentFactory implements ActivitiesModule_ContributeCardPreviewActivity$CardPreviewActivitySubcomponent.Factory {
    private CardPreviewActivitySubcomponentFactory() {
    }

    @Override
    public ActivitiesModule_ContributeCardPreviewActivity$CardPreviewActivitySubcomponent create(
        CardPreviewActivity instance) {
      // Rejects a null activity before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new CardPreviewActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Created once for each MainActivity injection. It adds five fragment-factory providers on top
   * of the component's four activity providers, and all other values come from the component's
   * cached fields.
   */
  public final class MainActivitySubcomponentImpl implements ActivitiesModule_ContributeMainActivity$MainActivitySubcomponent {
    public Provider<MainActivityBuildersModule_ContributeSidebarFragment$SidebarFragmentSubcomponent.Factory> sidebarFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityBuildersModule_ContributeHomeFragment$HolidaysFragmentSubcomponent.Factory> holidaysFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityBuildersModule_ContributeMessageListFragment$MessageListFragmentSubcomponent.Factory> messageListFragmentSubcomponentFactoryProvider;

    public Provider<MainActivityBuildersModule_ContributePickLanguageDialog$PickLanguageDialogSubcomponent.Factory> pickLanguageDialogSubcomponentFactoryProvider;

    public Provider<MainActivityBuildersModule_ContributeEditMessageFragment$EditMessageFragmentSubcomponent.Factory> editMessageFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize so the five fragment-factory fields are set before inject or the injector
     * map can read them.
     */
    private MainActivitySubcomponentImpl(MainActivity instance) {
      initialize(instance);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final MainActivity instance) {
      this.sidebarFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeSidebarFragment$SidebarFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeSidebarFragment$SidebarFragmentSubcomponent.Factory get(
            ) {
          return new SidebarFragmentSubcomponentFactory();
        }
      };
      this.holidaysFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeHomeFragment$HolidaysFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeHomeFragment$HolidaysFragmentSubcomponent.Factory get(
            ) {
          return new HolidaysFragmentSubcomponentFactory();
        }
      };
      this.messageListFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeMessageListFragment$MessageListFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeMessageListFragment$MessageListFragmentSubcomponent.Factory get(
            ) {
          return new MessageListFragmentSubcomponentFactory();
        }
      };
      this.pickLanguageDialogSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributePickLanguageDialog$PickLanguageDialogSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributePickLanguageDialog$PickLanguageDialogSubcomponent.Factory get(
            ) {
          return new PickLanguageDialogSubcomponentFactory();
        }
      };
      this.editMessageFragmentSubcomponentFactoryProvider = new Provider<MainActivityBuildersModule_ContributeEditMessageFragment$EditMessageFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityBuildersModule_ContributeEditMessageFragment$EditMessageFragmentSubcomponent.Factory get(
            ) {
          return new EditMessageFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point called with the activity; all work happens in injectMainActivity.
     */
    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Each call creates a new receiver. Every receiver made here wraps the one cached
     * ConnectivityController.
     */
    public final NetworkStateReceiver networkStateReceiver() {
      return new NetworkStateReceiver(DaggerAppComponent.this.connectivityControllerProvider.get());
    }

    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
      MainActivity_MembersInjector.injectRatingController(instance, DaggerAppComponent.this.ratingControllerProvider.get());
      // Uses this subcomponent's nine-entry injector, not the component-level four-entry one, so
      // the five MainActivity fragment classes can be resolved through the activity.
      MainActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectPrefsController(instance, DaggerAppComponent.this.prefsControllerProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      // A fresh receiver per injection, so each newly injected MainActivity holds its own receiver
      // object.
      MainActivity_MembersInjector.injectNetworkStateReceiver(instance, networkStateReceiver());
      return instance;
    }

    /**
     * Lists the four activity entries again before the five fragment entries, so one lookup table
     * covers both kinds of class.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndJavaxInjectProviderOfFactoryOf(
        ) {
      // builderWithExpectedSize(9) matches 4 activities + 5 fragments. ImmutableMap's build throws
      // if a class key repeats, so adding a fragment class already present would fail at injection
      // time.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(9).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(CardEditorActivity.class, (Provider) DaggerAppComponent.this.cardEditorActivitySubcomponentFactoryProvider).put(CardPreviewActivity.class, (Provider) DaggerAppComponent.this.cardPreviewActivitySubcomponentFactoryProvider).put(SidebarFragment.class, (Provider) sidebarFragmentSubcomponentFactoryProvider).put(HolidaysFragment.class, (Provider) holidaysFragmentSubcomponentFactoryProvider).put(MessageListFragment.class, (Provider) messageListFragmentSubcomponentFactoryProvider).put(PickLanguageDialog.class, (Provider) pickLanguageDialogSubcomponentFactoryProvider).put(EditMessageFragment.class, (Provider) editMessageFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new injector and a new map on each call; injectMainActivity calls it once per
     * MainActivity injection.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndJavaxInjectProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Inner to the MainActivity subcomponent, so each SidebarFragment subcomponent it creates
     * still reaches the component's cached providers.
     */
    public final class SidebarFragmentSubcomponentFactory implements MainActivityBuildersModule_ContributeSidebarFragment$SidebarFragmentSubcomponent.Factory {
      private SidebarFragmentSubcomponentFactory() {
      }

      @Override
      public MainActivityBuildersModule_ContributeSidebarFragment$SidebarFragmentSubcomponent create(
          SidebarFragment instance) {
        // A null fragment throws NullPointerException here rather than during member injection.
        Preconditions.checkNotNull(instance);
        return new SidebarFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keyed under HolidaysFragment.class in the MainActivity injector map, so only that injector
     * can reach it.
     */
    public final class HolidaysFragmentSubcomponentFactory implements MainActivityBuildersModule_ContributeHomeFragment$HolidaysFragmentSubcomponent.Factory {
      private HolidaysFragmentSubcomponentFactory() {
      }

      @Override
      public MainActivityBuildersModule_ContributeHomeFragment$HolidaysFragmentSubcomponent create(
          HolidaysFragment instance) {
        // Rejects a null fragment before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new HolidaysFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Creates one MessageListFragment subcomponent per create call; the subcomponent keeps no
     * state.
     */
    public final class MessageListFragmentSubcomponentFactory implements MainActivityBuildersModule_ContributeMessageListFragment$MessageListFragmentSubcomponent.Factory {
      private MessageListFragmentSubcomponentFactory() {
      }

      @Override
      public MainActivityBuildersModule_ContributeMessageListFragment$MessageListFragmentSubcomponent create(
          MessageListFragment instance) {
        // Rejects a null fragment before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new MessageListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Mapped under PickLanguageDialog.class in MainActivity's nine-entry map.
     */
    public final class PickLanguageDialogSubcomponentFactory implements MainActivityBuildersModule_ContributePickLanguageDialog$PickLanguageDialogSubcomponent.Factory {
      private PickLanguageDialogSubcomponentFactory() {
      }

      @Override
      public MainActivityBuildersModule_ContributePickLanguageDialog$PickLanguageDialogSubcomponent create(
          PickLanguageDialog instance) {
        // Rejects a null dialog before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new PickLanguageDialogSubcomponentImpl(instance);
      }
    }

    /**
     * Mapped under EditMessageFragment.class, the last of MainActivity's five fragment entries.
     */
    public final class EditMessageFragmentSubcomponentFactory implements MainActivityBuildersModule_ContributeEditMessageFragment$EditMessageFragmentSubcomponent.Factory {
      private EditMessageFragmentSubcomponentFactory() {
      }

      @Override
      public MainActivityBuildersModule_ContributeEditMessageFragment$EditMessageFragmentSubcomponent create(
          EditMessageFragment instance) {
        // Rejects a null fragment before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new EditMessageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Keeps no fields; the fragment handed to the constructor is not stored, and inject does all
     * the work.
     */
    public final class SidebarFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeSidebarFragment$SidebarFragmentSubcomponent {
      private SidebarFragmentSubcomponentImpl(SidebarFragment instance) {

      }

      @Override
      public void inject(SidebarFragment arg0) {
        injectSidebarFragment(arg0);
      }

      @CanIgnoreReturnValue
      public final SidebarFragment injectSidebarFragment(SidebarFragment instance) {
        AbstractHwFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        SidebarFragment_MembersInjector.injectRatingController(instance, DaggerAppComponent.this.ratingControllerProvider.get());
        SidebarFragment_MembersInjector.injectConnectivityController(instance, DaggerAppComponent.this.connectivityControllerProvider.get());
        SidebarFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless; like the sidebar subcomponent, it only forwards inject to its member-filling
     * method.
     */
    public final class HolidaysFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeHomeFragment$HolidaysFragmentSubcomponent {
      private HolidaysFragmentSubcomponentImpl(HolidaysFragment instance) {

      }

      @Override
      public void inject(HolidaysFragment arg0) {
        injectHolidaysFragment(arg0);
      }

      @CanIgnoreReturnValue
      public final HolidaysFragment injectHolidaysFragment(HolidaysFragment instance) {
        AbstractHwFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        HolidaysFragment_MembersInjector.injectAdsController(instance, DaggerAppComponent.this.adsControllerProvider.get());
        HolidaysFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless wrapper used once per MessageListFragment injection.
     */
    public final class MessageListFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeMessageListFragment$MessageListFragmentSubcomponent {
      private MessageListFragmentSubcomponentImpl(MessageListFragment instance) {

      }

      @Override
      public void inject(MessageListFragment arg0) {
        injectMessageListFragment(arg0);
      }

      @CanIgnoreReturnValue
      public final MessageListFragment injectMessageListFragment(MessageListFragment instance) {
        AbstractHwFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        // The same StorageRepository instance that getStorageRepository returns and the icon
        // bindings wrap.
        MessageListFragment_MembersInjector.injectStorageRepository(instance, DaggerAppComponent.this.storageRepositoryProvider.get());
        MessageListFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        MessageListFragment_MembersInjector.injectAdsController(instance, DaggerAppComponent.this.adsControllerProvider.get());
        MessageListFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        return instance;
      }
    }

    /**
     * Stateless wrapper used once per PickLanguageDialog injection.
     */
    public final class PickLanguageDialogSubcomponentImpl implements MainActivityBuildersModule_ContributePickLanguageDialog$PickLanguageDialogSubcomponent {
      private PickLanguageDialogSubcomponentImpl(PickLanguageDialog instance) {

      }

      @Override
      public void inject(PickLanguageDialog arg0) {
        injectPickLanguageDialog(arg0);
      }

      @CanIgnoreReturnValue
      public final PickLanguageDialog injectPickLanguageDialog(PickLanguageDialog instance) {
        PickLanguageDialog_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless wrapper used once per EditMessageFragment injection.
     */
    public final class EditMessageFragmentSubcomponentImpl implements MainActivityBuildersModule_ContributeEditMessageFragment$EditMessageFragmentSubcomponent {
      private EditMessageFragmentSubcomponentImpl(EditMessageFragment instance) {

      }

      @Override
      public void inject(EditMessageFragment arg0) {
        injectEditMessageFragment(arg0);
      }

      @CanIgnoreReturnValue
      public final EditMessageFragment injectEditMessageFragment(EditMessageFragment instance) {
        AbstractHwFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        EditMessageFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        // Receives the cached AdsUiController, the same instance handed to the Holidays and
        // MessageList view models.
        EditMessageFragment_MembersInjector.injectAdsUiController(instance, DaggerAppComponent.this.adsUiControllerProvider.get());
        return instance;
      }
    }
  }

  /**
   * Holds no providers and has no dispatching injector, so SplashActivity cannot resolve any
   * fragment class through it.
   */
  public final class SplashActivitySubcomponentImpl implements ActivitiesModule_ContributeSplashActivity$SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity instance) {

    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final SplashActivity injectSplashActivity(SplashActivity instance) {
      // AuthController is constructed directly rather than through a provider. Each SplashActivity
      // injection therefore gets its own new instance, shared with nothing else in the graph.
      SplashActivity_MembersInjector.injectAuthController(instance, new AuthController());
      return instance;
    }
  }

  /**
   * Created once for each CardEditorActivity injection. Its eight fragment-factory providers cover
   * the editor screens, and all other values come from the component's cached fields.
   */
  public final class CardEditorActivitySubcomponentImpl implements ActivitiesModule_ContributeCardEditorActivity$CardEditorActivitySubcomponent {
    public Provider<CardEditorBuildersModule_ContributeCardItemsFragment$ItemListFragmentSubcomponent.Factory> itemListFragmentSubcomponentFactoryProvider;

    public Provider<CardEditorBuildersModule_ContributeAddItemDialog$AddItemFragmentSubcomponent.Factory> addItemFragmentSubcomponentFactoryProvider;

    public Provider<CardEditorBuildersModule_ContributeBackgroundEditorFragment$BackgroundEditorFragmentSubcomponent.Factory> backgroundEditorFragmentSubcomponentFactoryProvider;

    public Provider<CardEditorBuildersModule_ContributeStickerEditorFragment$StickerEditorFragmentSubcomponent.Factory> stickerEditorFragmentSubcomponentFactoryProvider;

    public Provider<CardEditorBuildersModule_ContributeTextEditorFragment$TextEditorFragmentSubcomponent.Factory> textEditorFragmentSubcomponentFactoryProvider;

    public Provider<CardEditorBuildersModule_ContributeImageEditorFragment$ImageEditorFragmentSubcomponent.Factory> imageEditorFragmentSubcomponentFactoryProvider;

    public Provider<CardEditorBuildersModule_ContributeBorderEditorFragment$BorderEditorFragmentSubcomponent.Factory> borderEditorFragmentSubcomponentFactoryProvider;

    public Provider<CardEditorBuildersModule_ContributeStickerEditorSelectorFragment$StickerEditorSelectorFragmentSubcomponent.Factory> stickerEditorSelectorFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize so all eight fragment-factory fields are set before inject or the injector
     * map reads them.
     */
    private CardEditorActivitySubcomponentImpl(CardEditorActivity instance) {
      initialize(instance);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CardEditorActivity instance) {
      this.itemListFragmentSubcomponentFactoryProvider = new Provider<CardEditorBuildersModule_ContributeCardItemsFragment$ItemListFragmentSubcomponent.Factory>() {
        @Override
        public CardEditorBuildersModule_ContributeCardItemsFragment$ItemListFragmentSubcomponent.Factory get(
            ) {
          return new ItemListFragmentSubcomponentFactory();
        }
      };
      this.addItemFragmentSubcomponentFactoryProvider = new Provider<CardEditorBuildersModule_ContributeAddItemDialog$AddItemFragmentSubcomponent.Factory>() {
        @Override
        public CardEditorBuildersModule_ContributeAddItemDialog$AddItemFragmentSubcomponent.Factory get(
            ) {
          return new AddItemFragmentSubcomponentFactory();
        }
      };
      this.backgroundEditorFragmentSubcomponentFactoryProvider = new Provider<CardEditorBuildersModule_ContributeBackgroundEditorFragment$BackgroundEditorFragmentSubcomponent.Factory>() {
        @Override
        public CardEditorBuildersModule_ContributeBackgroundEditorFragment$BackgroundEditorFragmentSubcomponent.Factory get(
            ) {
          return new BackgroundEditorFragmentSubcomponentFactory();
        }
      };
      this.stickerEditorFragmentSubcomponentFactoryProvider = new Provider<CardEditorBuildersModule_ContributeStickerEditorFragment$StickerEditorFragmentSubcomponent.Factory>() {
        @Override
        public CardEditorBuildersModule_ContributeStickerEditorFragment$StickerEditorFragmentSubcomponent.Factory get(
            ) {
          return new StickerEditorFragmentSubcomponentFactory();
        }
      };
      this.textEditorFragmentSubcomponentFactoryProvider = new Provider<CardEditorBuildersModule_ContributeTextEditorFragment$TextEditorFragmentSubcomponent.Factory>() {
        @Override
        public CardEditorBuildersModule_ContributeTextEditorFragment$TextEditorFragmentSubcomponent.Factory get(
            ) {
          return new TextEditorFragmentSubcomponentFactory();
        }
      };
      this.imageEditorFragmentSubcomponentFactoryProvider = new Provider<CardEditorBuildersModule_ContributeImageEditorFragment$ImageEditorFragmentSubcomponent.Factory>() {
        @Override
        public CardEditorBuildersModule_ContributeImageEditorFragment$ImageEditorFragmentSubcomponent.Factory get(
            ) {
          return new ImageEditorFragmentSubcomponentFactory();
        }
      };
      this.borderEditorFragmentSubcomponentFactoryProvider = new Provider<CardEditorBuildersModule_ContributeBorderEditorFragment$BorderEditorFragmentSubcomponent.Factory>() {
        @Override
        public CardEditorBuildersModule_ContributeBorderEditorFragment$BorderEditorFragmentSubcomponent.Factory get(
            ) {
          return new BorderEditorFragmentSubcomponentFactory();
        }
      };
      this.stickerEditorSelectorFragmentSubcomponentFactoryProvider = new Provider<CardEditorBuildersModule_ContributeStickerEditorSelectorFragment$StickerEditorSelectorFragmentSubcomponent.Factory>() {
        @Override
        public CardEditorBuildersModule_ContributeStickerEditorSelectorFragment$StickerEditorSelectorFragmentSubcomponent.Factory get(
            ) {
          return new StickerEditorSelectorFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point called with the activity; all work happens in injectCardEditorActivity.
     */
    @Override
    public void inject(CardEditorActivity arg0) {
      injectCardEditorActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final CardEditorActivity injectCardEditorActivity(CardEditorActivity instance) {
      // Uses this subcomponent's twelve-entry injector, so the eight editor fragment classes can
      // be resolved through the activity.
      CardEditorActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CardEditorActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The four activity entries come first and the eight editor fragments after them. A fragment
     * class is only resolvable through the injector of an activity whose map lists it.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndJavaxInjectProviderOfFactoryOf(
        ) {
      // 4 activity entries + 8 fragment entries = 12, matching builderWithExpectedSize(12). A
      // repeated class key would make build throw.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider).put(CardEditorActivity.class, (Provider) DaggerAppComponent.this.cardEditorActivitySubcomponentFactoryProvider).put(CardPreviewActivity.class, (Provider) DaggerAppComponent.this.cardPreviewActivitySubcomponentFactoryProvider).put(ItemListFragment.class, (Provider) itemListFragmentSubcomponentFactoryProvider).put(AddItemFragment.class, (Provider) addItemFragmentSubcomponentFactoryProvider).put(BackgroundEditorFragment.class, (Provider) backgroundEditorFragmentSubcomponentFactoryProvider).put(StickerEditorFragment.class, (Provider) stickerEditorFragmentSubcomponentFactoryProvider).put(TextEditorFragment.class, (Provider) textEditorFragmentSubcomponentFactoryProvider).put(ImageEditorFragment.class, (Provider) imageEditorFragmentSubcomponentFactoryProvider).put(BorderEditorFragment.class, (Provider) borderEditorFragmentSubcomponentFactoryProvider).put(StickerEditorSelectorFragment.class, (Provider) stickerEditorSelectorFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new injector and map on each call; injectCardEditorActivity calls it once per
     * injection.
     */
    public final DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndJavaxInjectProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Inner to the card-editor subcomponent, like the other seven fragment factories below, so
     * every subcomponent it creates reaches the component's cached providers.
     */
    public final class ItemListFragmentSubcomponentFactory implements CardEditorBuildersModule_ContributeCardItemsFragment$ItemListFragmentSubcomponent.Factory {
      private ItemListFragmentSubcomponentFactory() {
      }

      @Override
      public CardEditorBuildersModule_ContributeCardItemsFragment$ItemListFragmentSubcomponent create(
          ItemListFragment instance) {
        // A null fragment throws NullPointerException here rather than during member injection.
        Preconditions.checkNotNull(instance);
        return new ItemListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Mapped under AddItemFragment.class in the twelve-entry card-editor map.
     */
    public final class AddItemFragmentSubcomponentFactory implements CardEditorBuildersModule_ContributeAddItemDialog$AddItemFragmentSubcomponent.Factory {
      private AddItemFragmentSubcomponentFactory() {
      }

      @Override
      public CardEditorBuildersModule_ContributeAddItemDialog$AddItemFragmentSubcomponent create(
          AddItemFragment instance) {
        // Rejects a null fragment before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new AddItemFragmentSubcomponentImpl(instance);
      }
    }

    public final class BackgroundEditorFragmentSubcomponentFactory implements CardEditorBuildersModule_ContributeBackgroundEditorFragment$BackgroundEditorFragmentSubcomponent.Factory {
      private BackgroundEditorFragmentSubcomponentFactory() {
      }

      @Override
      public CardEditorBuildersModule_ContributeBackgroundEditorFragment$BackgroundEditorFragmentSubcomponent create(
          BackgroundEditorFragment instance) {
        // Rejects a null fragment before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new BackgroundEditorFragmentSubcomponentImpl(instance);
      }
    }

    public final class StickerEditorFragmentSubcomponentFactory implements CardEditorBuildersModule_ContributeStickerEditorFragment$StickerEditorFragmentSubcomponent.Factory {
      private StickerEditorFragmentSubcomponentFactory() {
      }

      @Override
      public CardEditorBuildersModule_ContributeStickerEditorFragment$StickerEditorFragmentSubcomponent create(
          StickerEditorFragment instance) {
        // Rejects a null fragment before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new StickerEditorFragmentSubcomponentImpl(instance);
      }
    }

    public final class TextEditorFragmentSubcomponentFactory implements CardEditorBuildersModule_ContributeTextEditorFragment$TextEditorFragmentSubcomponent.Factory {
      private TextEditorFragmentSubcomponentFactory() {
      }

      @Override
      public CardEditorBuildersModule_ContributeTextEditorFragment$TextEditorFragmentSubcomponent create(
          TextEditorFragment instance) {
        // Rejects a null fragment before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new TextEditorFragmentSubcomponentImpl(instance);
      }
    }

    public final class ImageEditorFragmentSubcomponentFactory implements CardEditorBuildersModule_ContributeImageEditorFragment$ImageEditorFragmentSubcomponent.Factory {
      private ImageEditorFragmentSubcomponentFactory() {
      }

      @Override
      public CardEditorBuildersModule_ContributeImageEditorFragment$ImageEditorFragmentSubcomponent create(
          ImageEditorFragment instance) {
        // Rejects a null fragment before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new ImageEditorFragmentSubcomponentImpl(instance);
      }
    }

    public final class BorderEditorFragmentSubcomponentFactory implements CardEditorBuildersModule_ContributeBorderEditorFragment$BorderEditorFragmentSubcomponent.Factory {
      private BorderEditorFragmentSubcomponentFactory() {
      }

      @Override
      public CardEditorBuildersModule_ContributeBorderEditorFragment$BorderEditorFragmentSubcomponent create(
          BorderEditorFragment instance) {
        // Rejects a null fragment before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new BorderEditorFragmentSubcomponentImpl(instance);
      }
    }

    public final class StickerEditorSelectorFragmentSubcomponentFactory implements CardEditorBuildersModule_ContributeStickerEditorSelectorFragment$StickerEditorSelectorFragmentSubcomponent.Factory {
      private StickerEditorSelectorFragmentSubcomponentFactory() {
      }

      @Override
      public CardEditorBuildersModule_ContributeStickerEditorSelectorFragment$StickerEditorSelectorFragmentSubcomponent create(
          StickerEditorSelectorFragment instance) {
        // Rejects a null fragment before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new StickerEditorSelectorFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless wrapper used once per ItemListFragment injection.
     */
    public final class ItemListFragmentSubcomponentImpl implements CardEditorBuildersModule_ContributeCardItemsFragment$ItemListFragmentSubcomponent {
      private ItemListFragmentSubcomponentImpl(ItemListFragment instance) {

      }

      @Override
      public void inject(ItemListFragment arg0) {
        injectItemListFragment(arg0);
      }

      @CanIgnoreReturnValue
      public final ItemListFragment injectItemListFragment(ItemListFragment instance) {
        AbstractHwFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        ItemListFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless wrapper used once per AddItemFragment injection.
     */
    public final class AddItemFragmentSubcomponentImpl implements CardEditorBuildersModule_ContributeAddItemDialog$AddItemFragmentSubcomponent {
      private AddItemFragmentSubcomponentImpl(AddItemFragment instance) {

      }

      @Override
      public void inject(AddItemFragment arg0) {
        injectAddItemFragment(arg0);
      }

      @CanIgnoreReturnValue
      public final AddItemFragment injectAddItemFragment(AddItemFragment instance) {
        AddItemFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless wrapper used once per BackgroundEditorFragment injection.
     */
    public final class BackgroundEditorFragmentSubcomponentImpl implements CardEditorBuildersModule_ContributeBackgroundEditorFragment$BackgroundEditorFragmentSubcomponent {
      private BackgroundEditorFragmentSubcomponentImpl(BackgroundEditorFragment instance) {

      }

      @Override
      public void inject(BackgroundEditorFragment arg0) {
        injectBackgroundEditorFragment(arg0);
      }

      @CanIgnoreReturnValue
      public final BackgroundEditorFragment injectBackgroundEditorFragment(
          BackgroundEditorFragment instance) {
        AbstractHwFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        EditorFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        // The connectivity controller is set through the image-editor injector, so this fragment
        // shares that step with ImageEditorFragment.
        ImageEditorFragment_MembersInjector.injectConnectivityController(instance, DaggerAppComponent.this.connectivityControllerProvider.get());
        BackgroundEditorFragment_MembersInjector.injectStorageRepository(instance, DaggerAppComponent.this.storageRepositoryProvider.get());
        BackgroundEditorFragment_MembersInjector.injectFirebaseDataRepository(instance, DaggerAppComponent.this.firebaseDataRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless wrapper used once per StickerEditorFragment injection.
     */
    public final class StickerEditorFragmentSubcomponentImpl implements CardEditorBuildersModule_ContributeStickerEditorFragment$StickerEditorFragmentSubcomponent {
      private StickerEditorFragmentSubcomponentImpl(StickerEditorFragment instance) {

      }

      @Override
      public void inject(StickerEditorFragment arg0) {
        injectStickerEditorFragment(arg0);
      }

      @CanIgnoreReturnValue
      public final StickerEditorFragment injectStickerEditorFragment(StickerEditorFragment instance) {
        AbstractHwFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        EditorFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless wrapper used once per TextEditorFragment injection.
     */
    public final class TextEditorFragmentSubcomponentImpl implements CardEditorBuildersModule_ContributeTextEditorFragment$TextEditorFragmentSubcomponent {
      private TextEditorFragmentSubcomponentImpl(TextEditorFragment instance) {

      }

      @Override
      public void inject(TextEditorFragment arg0) {
        injectTextEditorFragment(arg0);
      }

      @CanIgnoreReturnValue
      public final TextEditorFragment injectTextEditorFragment(TextEditorFragment instance) {
        AbstractHwFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        EditorFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless wrapper used once per ImageEditorFragment injection.
     */
    public final class ImageEditorFragmentSubcomponentImpl implements CardEditorBuildersModule_ContributeImageEditorFragment$ImageEditorFragmentSubcomponent {
      private ImageEditorFragmentSubcomponentImpl(ImageEditorFragment instance) {

      }

      @Override
      public void inject(ImageEditorFragment arg0) {
        injectImageEditorFragment(arg0);
      }

      @CanIgnoreReturnValue
      public final ImageEditorFragment injectImageEditorFragment(ImageEditorFragment instance) {
        AbstractHwFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        EditorFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ImageEditorFragment_MembersInjector.injectConnectivityController(instance, DaggerAppComponent.this.connectivityControllerProvider.get());
        return instance;
      }
    }

    /**
     * Stateless wrapper used once per BorderEditorFragment injection.
     */
    public final class BorderEditorFragmentSubcomponentImpl implements CardEditorBuildersModule_ContributeBorderEditorFragment$BorderEditorFragmentSubcomponent {
      private BorderEditorFragmentSubcomponentImpl(BorderEditorFragment instance) {

      }

      @Override
      public void inject(BorderEditorFragment arg0) {
        injectBorderEditorFragment(arg0);
      }

      @CanIgnoreReturnValue
      public final BorderEditorFragment injectBorderEditorFragment(BorderEditorFragment instance) {
        AbstractHwFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        EditorFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ImageEditorFragment_MembersInjector.injectConnectivityController(instance, DaggerAppComponent.this.connectivityControllerProvider.get());
        BorderEditorFragment_MembersInjector.injectFirebaseDataRepository(instance, DaggerAppComponent.this.firebaseDataRepositoryProvider.get());
        BorderEditorFragment_MembersInjector.injectStorageRepository(instance, DaggerAppComponent.this.storageRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Stateless wrapper used once per StickerEditorSelectorFragment injection.
     */
    public final class StickerEditorSelectorFragmentSubcomponentImpl implements CardEditorBuildersModule_ContributeStickerEditorSelectorFragment$StickerEditorSelectorFragmentSubcomponent {
      private StickerEditorSelectorFragmentSubcomponentImpl(StickerEditorSelectorFragment instance) {

      }

      @Override
      public void inject(StickerEditorSelectorFragment arg0) {
        injectStickerEditorSelectorFragment(arg0);
      }

      @CanIgnoreReturnValue
      public final StickerEditorSelectorFragment injectStickerEditorSelectorFragment(
          StickerEditorSelectorFragment instance) {
        AbstractHwFragment_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
        EditorFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ImageEditorFragment_MembersInjector.injectConnectivityController(instance, DaggerAppComponent.this.connectivityControllerProvider.get());
        StickerEditorSelectorFragment_MembersInjector.injectFirebaseDataRepository(instance, DaggerAppComponent.this.firebaseDataRepositoryProvider.get());
        StickerEditorSelectorFragment_MembersInjector.injectStorageRepository(instance, DaggerAppComponent.this.storageRepositoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Holds no providers of its own and defines no dispatching injector method.
   */
  public final class CardPreviewActivitySubcomponentImpl implements ActivitiesModule_ContributeCardPreviewActivity$CardPreviewActivitySubcomponent {
    private CardPreviewActivitySubcomponentImpl(CardPreviewActivity instance) {

    }

    @Override
    public void inject(CardPreviewActivity arg0) {
      injectCardPreviewActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final CardPreviewActivity injectCardPreviewActivity(CardPreviewActivity instance) {
      // This subcomponent has no dispatching-injector method, so the unqualified call resolves to
      // DaggerAppComponent's own. Its map holds only the four activity entries, so no fragment
      // class can be resolved through it.
      CardPreviewActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      CardPreviewActivity_MembersInjector.injectAnalyticsController(instance, DaggerAppComponent.this.analyticsControllerProvider.get());
      // Receives AdsController directly, the same cached instance given to HolidaysFragment and
      // MessageListFragment.
      CardPreviewActivity_MembersInjector.injectAdsController(instance, DaggerAppComponent.this.adsControllerProvider.get());
      return instance;
    }
  }
}
