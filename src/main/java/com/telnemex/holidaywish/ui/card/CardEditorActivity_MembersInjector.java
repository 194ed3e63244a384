/*
 * Fills a CardEditorActivity's two dependency fields from outside the class. The injector passed
 * as androidInjector is stored in the field named dispatchingAndroidInjector.
 */
package com.telnemex.holidaywish.ui.card;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class CardEditorActivity_MembersInjector {
  public static void injectAndroidInjector(CardEditorActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }

  public static void injectViewModelFactory(CardEditorActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
