/*
 * Injector for BackgroundEditorFragment, whose nested Factory builds an AndroidInjector that
 * supplies the fragment's injected members.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.card.editors.BackgroundEditorFragment;

import dagger.android.AndroidInjector;

public interface CardEditorBuildersModule_ContributeBackgroundEditorFragment$BackgroundEditorFragmentSubcomponent extends AndroidInjector<BackgroundEditorFragment> {
  interface Factory extends AndroidInjector.Factory<BackgroundEditorFragment> {}
}
