/*
 * Injector for AddItemFragment, whose nested AndroidInjector.Factory creates the injector that
 * fills this fragment's dependencies.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.card.AddItemFragment;

import dagger.android.AndroidInjector;

public interface CardEditorBuildersModule_ContributeAddItemDialog$AddItemFragmentSubcomponent extends AndroidInjector<AddItemFragment> {
  interface Factory extends AndroidInjector.Factory<AddItemFragment> {}
}
