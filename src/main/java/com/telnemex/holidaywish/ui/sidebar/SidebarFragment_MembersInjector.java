/*
 * Writes each of a SidebarFragment's three injected fields, one static method per field, on an
 * instance that already exists. Each method sets a separate field, so their order doesn't matter,
 * but all must run before the fragment reads them.
 */
package com.telnemex.holidaywish.ui.sidebar;

import androidx.lifecycle.ViewModelProvider;

import com.telnemex.holidaywish.controllers.ConnectivityController;
import com.telnemex.holidaywish.rating.RatingController;

public final class SidebarFragment_MembersInjector {
  public static void injectRatingController(SidebarFragment instance,
      RatingController ratingController) {
    instance.ratingController = ratingController;
  }

  public static void injectConnectivityController(SidebarFragment instance,
      ConnectivityController connectivityController) {
    instance.connectivityController = connectivityController;
  }

  public static void injectViewModelFactory(SidebarFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
