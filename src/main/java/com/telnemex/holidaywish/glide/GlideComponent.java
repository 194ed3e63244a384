/*
 * Declares a component that supplies a StorageRepository to HwIconLoaderLoaderFactory, built
 * through a Factory.
 */
package com.telnemex.holidaywish.glide;

import com.telnemex.holidaywish.repository.StorageRepository;

public interface GlideComponent {

    void inject(HwIconLoaderLoaderFactory loaderFactory);

    interface Factory {
        GlideComponent create(StorageRepository storageRepository);
    }

}
