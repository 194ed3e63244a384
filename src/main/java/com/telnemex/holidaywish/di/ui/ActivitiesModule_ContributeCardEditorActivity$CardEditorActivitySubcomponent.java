/*
 * Injector for CardEditorActivity, whose nested Factory creates the AndroidInjector that fills the
 * activity's injected members.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.card.CardEditorActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeCardEditorActivity$CardEditorActivitySubcomponent extends AndroidInjector<CardEditorActivity> {
  interface Factory extends AndroidInjector.Factory<CardEditorActivity> {}
}
