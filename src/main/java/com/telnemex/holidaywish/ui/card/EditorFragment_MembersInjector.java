/*
 * Stores a view-model factory into an EditorFragment's field. The type parameter lets this one
 * method accept an EditorFragment of any CardItem subtype.
 */
package com.telnemex.holidaywish.ui.card;

import androidx.lifecycle.ViewModelProvider;

import com.telnemex.holidaywish.model.uicard.CardItem;

public final class EditorFragment_MembersInjector {
  public static <T extends CardItem> void injectViewModelFactory(EditorFragment<T> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
