/*
 * Injector for ItemListFragment, whose nested Factory produces the AndroidInjector that injects
 * the fragment's members.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.card.ItemListFragment;

import dagger.android.AndroidInjector;

public interface CardEditorBuildersModule_ContributeCardItemsFragment$ItemListFragmentSubcomponent extends AndroidInjector<ItemListFragment> {
  interface Factory extends AndroidInjector.Factory<ItemListFragment> {}
}
