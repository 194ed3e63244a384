/*
 * Injector for StickerEditorSelectorFragment, whose nested AndroidInjector.Factory creates the
 * injector that performs member injection on that fragment.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.card.editors.StickerEditorSelectorFragment;

import dagger.android.AndroidInjector;

public interface CardEditorBuildersModule_ContributeStickerEditorSelectorFragment$StickerEditorSelectorFragmentSubcomponent extends AndroidInjector<StickerEditorSelectorFragment> {
  interface Factory extends AndroidInjector.Factory<StickerEditorSelectorFragment> {}
}
