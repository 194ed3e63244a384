/*
 * Injector for ImageEditorFragment, whose nested AndroidInjector.Factory creates the injector that
 * fills the fragment's dependencies.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.card.editors.ImageEditorFragment;

import dagger.android.AndroidInjector;

public interface CardEditorBuildersModule_ContributeImageEditorFragment$ImageEditorFragmentSubcomponent extends AndroidInjector<ImageEditorFragment> {
  interface Factory extends AndroidInjector.Factory<ImageEditorFragment> {}
}
