/*
 * Assigns the storage and data repositories to the fields of a BackgroundEditorFragment instance.
 * Each method writes one field directly, so those fields must be visible from this package.
 */
package com.telnemex.holidaywish.ui.card.editors;

import com.telnemex.holidaywish.repository.FirebaseDataRepository;
import com.telnemex.holidaywish.repository.StorageRepository;

public final class BackgroundEditorFragment_MembersInjector {
  public static void injectStorageRepository(BackgroundEditorFragment instance,
      StorageRepository storageRepository) {
    instance.storageRepository = storageRepository;
  }

  public static void injectFirebaseDataRepository(BackgroundEditorFragment instance,
      FirebaseDataRepository firebaseDataRepository) {
    instance.firebaseDataRepository = firebaseDataRepository;
  }
}
