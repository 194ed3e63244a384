/*
 * Injector for BorderEditorFragment, whose nested Factory creates the AndroidInjector that
 * performs member injection on the fragment.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.card.editors.BorderEditorFragment;

import dagger.android.AndroidInjector;

public interface CardEditorBuildersModule_ContributeBorderEditorFragment$BorderEditorFragmentSubcomponent extends AndroidInjector<BorderEditorFragment> {
  interface Factory extends AndroidInjector.Factory<BorderEditorFragment> {}
}
