/*
 * Injector for PickLanguageDialog, whose nested Factory creates the AndroidInjector that performs
 * member injection on the dialog.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.sidebar.PickLanguageDialog;

import dagger.android.AndroidInjector;

public interface MainActivityBuildersModule_ContributePickLanguageDialog$PickLanguageDialogSubcomponent extends AndroidInjector<PickLanguageDialog> {
  interface Factory extends AndroidInjector.Factory<PickLanguageDialog> {}
}
