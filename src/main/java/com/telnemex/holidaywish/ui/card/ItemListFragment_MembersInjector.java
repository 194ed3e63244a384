/*
 * Stores a view-model factory into an ItemListFragment's viewModelFactory field from outside the
 * fragment.
 */
package com.telnemex.holidaywish.ui.card;

import androidx.lifecycle.ViewModelProvider;

public final class ItemListFragment_MembersInjector {
  public static void injectViewModelFactory(ItemListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
