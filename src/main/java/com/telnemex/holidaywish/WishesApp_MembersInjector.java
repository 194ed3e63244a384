package com.telnemex.holidaywish;

import dagger.android.DispatchingAndroidInjector;

public final class WishesApp_MembersInjector {
  public static void injectAndroidInjector(WishesApp instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Sets the field directly, so the field must be visible from this package.
    instance.androidInjector = androidInjector;
  }

  /**
   * Tells the application that its injection has run, which its start-up checks.
   */
  public static void injectClearInjectionPending(WishesApp instance) {
    instance.clearInjectionPending();
  }
}
