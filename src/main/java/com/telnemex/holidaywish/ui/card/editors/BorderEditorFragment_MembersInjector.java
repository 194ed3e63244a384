/*
 * Places a StorageRepository and a FirebaseDataRepository into a BorderEditorFragment by plain
 * field assignment. The fields must be reachable from this package, and the methods can run in
 * either order.
 */
package com.telnemex.holidaywish.ui.card.editors;

import com.telnemex.holidaywish.repository.FirebaseDataRepository;
import com.telnemex.holidaywish.repository.StorageRepository;

public final class BorderEditorFragment_MembersInjector {
  public static void injectStorageRepository(BorderEditorFragment instance,
      StorageRepository storageRepository) {
    instance.storageRepository = storageRepository;
  }

  public static void injectFirebaseDataRepository(BorderEditorFragment instance,
      FirebaseDataRepository firebaseDataRepository) {
    instance.firebaseDataRepository = firebaseDataRepository;
  }
}
