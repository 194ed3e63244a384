/*
 * Holds the Dagger component for the Glide loaders. initGlideComponent must run before Glide
 * creates HwIconLoaderLoaderFactory, because that factory injects itself from glideComponent in
 * its constructor.
 */
package com.telnemex.holidaywish.glide

import com.telnemex.holidaywish.repository.StorageRepository

object GlideModuleInjector {
    /**
     * Reading this before initGlideComponent throws UninitializedPropertyAccessException.
     */
    lateinit var glideComponent: GlideComponent

    /**
     * Each call builds a new component around the given repository and replaces the stored one.
     */
    fun initGlideComponent(storageRepository: StorageRepository): GlideComponent {
        glideComponent = DaggerGlideComponent.factory()
                .create(storageRepository)
        return glideComponent
    }
}
