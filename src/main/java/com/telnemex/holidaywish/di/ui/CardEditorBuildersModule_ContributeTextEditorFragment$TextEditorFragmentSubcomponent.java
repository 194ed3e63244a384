/*
 * Injector for TextEditorFragment, with a nested Factory that creates the AndroidInjector filling
 * the fragment's injected members.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.card.editors.TextEditorFragment;

import dagger.android.AndroidInjector;

public interface CardEditorBuildersModule_ContributeTextEditorFragment$TextEditorFragmentSubcomponent extends AndroidInjector<TextEditorFragment> {
  interface Factory extends AndroidInjector.Factory<TextEditorFragment> {}
}
