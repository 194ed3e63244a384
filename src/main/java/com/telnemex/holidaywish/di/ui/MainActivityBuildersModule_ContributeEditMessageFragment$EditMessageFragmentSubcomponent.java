/*
 * Injector for EditMessageFragment, whose nested Factory yields the AndroidInjector that supplies
 * this fragment's dependencies.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.edit.EditMessageFragment;

import dagger.android.AndroidInjector;

public interface MainActivityBuildersModule_ContributeEditMessageFragment$EditMessageFragmentSubcomponent extends AndroidInjector<EditMessageFragment> {
  interface Factory extends AndroidInjector.Factory<EditMessageFragment> {}
}
