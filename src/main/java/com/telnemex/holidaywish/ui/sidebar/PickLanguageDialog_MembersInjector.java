/*
 * Writes the view-model factory straight into a PickLanguageDialog's field, which must be visible
 * from this package.
 */
package com.telnemex.holidaywish.ui.sidebar;

import androidx.lifecycle.ViewModelProvider;

public final class PickLanguageDialog_MembersInjector {
  public static void injectViewModelFactory(PickLanguageDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
