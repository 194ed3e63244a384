/*
 * Injector for StickerEditorFragment, whose nested Factory builds an AndroidInjector that supplies
 * the fragment's injected members.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.card.editors.StickerEditorFragment;

import dagger.android.AndroidInjector;

public interface CardEditorBuildersModule_ContributeStickerEditorFragment$StickerEditorFragmentSubcomponent extends AndroidInjector<StickerEditorFragment> {
  interface Factory extends AndroidInjector.Factory<StickerEditorFragment> {}
}
