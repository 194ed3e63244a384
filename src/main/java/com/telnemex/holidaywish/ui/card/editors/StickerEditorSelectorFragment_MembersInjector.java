/*
 * Writes a StorageRepository and a FirebaseDataRepository into a StickerEditorSelectorFragment by
 * direct assignment. The FirebaseDataRepository goes into the field named firebaseRepository, not
 * firebaseDataRepository.
 */
package com.telnemex.holidaywish.ui.card.editors;

import com.telnemex.holidaywish.repository.FirebaseDataRepository;
import com.telnemex.holidaywish.repository.StorageRepository;

public final class StickerEditorSelectorFragment_MembersInjector {
  public static void injectStorageRepository(StickerEditorSelectorFragment instance,
      StorageRepository storageRepository) {
    instance.storageRepository = storageRepository;
  }

  public static void injectFirebaseDataRepository(StickerEditorSelectorFragment instance,
      FirebaseDataRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }
}
