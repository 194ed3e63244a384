/*
 * Stores a view-model factory into an AddItemFragment's viewModelFactory field from outside the
 * fragment.
 */
package com.telnemex.holidaywish.ui.card;

import androidx.lifecycle.ViewModelProvider;

public final class AddItemFragment_MembersInjector {
  public static void injectViewModelFactory(AddItemFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
