package com.telnemex.holidaywish.glide;

import com.telnemex.holidaywish.repository.StorageRepository;

public final class HwIconLoaderLoaderFactory_MembersInjector {

    /**
     * Sets the field directly with no null check; the caller decides the value.
     */
    public static void injectStorageRepository(HwIconLoaderLoaderFactory instance, StorageRepository storageRepository) {
        instance.storageRepository = storageRepository;
    }
}
