/*
 * Static setters that store a ViewModelProvider.Factory, an AnalyticsController, an AdsController
 * and a StorageRepository in a MessageListFragment's fields. Each method writes exactly one field
 * and ignores the others, so the order of calls does not matter. Nothing is validated, so a null
 * argument is stored as given.
 */
package com.telnemex.holidaywish.ui.messages;

import androidx.lifecycle.ViewModelProvider;

import com.telnemex.holidaywish.controllers.AdsController;
import com.telnemex.holidaywish.controllers.AnalyticsController;
import com.telnemex.holidaywish.repository.StorageRepository;

public final class MessageListFragment_MembersInjector {
  public static void injectViewModelFactory(MessageListFragment instance,
                                            ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsController(MessageListFragment instance,
                                               AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }

  public static void injectAdsController(MessageListFragment instance,
                                         AdsController adsController) {
    instance.adsController = adsController;
  }

  public static void injectStorageRepository(MessageListFragment instance,
                                             StorageRepository storageRepository) {
    instance.storageRepository = storageRepository;
  }
}
