/*
 * Injector for CardPreviewActivity, whose nested AndroidInjector.Factory creates the injector that
 * supplies the preview activity's dependencies.
 */
package com.telnemex.holidaywish.di.ui;

import com.telnemex.holidaywish.ui.card.preview.CardPreviewActivity;

import dagger.android.AndroidInjector;

public interface ActivitiesModule_ContributeCardPreviewActivity$CardPreviewActivitySubcomponent extends AndroidInjector<CardPreviewActivity> {
  interface Factory extends AndroidInjector.Factory<CardPreviewActivity> {}
}
