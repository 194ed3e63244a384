/*
 * Factory Glide uses to create HwIconLoader instances, each sharing the StorageRepository injected
 * into the factory from GlideModuleInjector.
 */
package com.telnemex.holidaywish.glide

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.telnemex.holidaywish.repository.StorageRepository
import java.nio.ByteBuffer
import javax.inject.Inject

class HwIconLoaderLoaderFactory : ModelLoaderFactory<HwImage, ByteBuffer> {

    @Inject
    lateinit var storageRepository: StorageRepository

    /**
     * Injection happens at construction, so GlideModuleInjector.initGlideComponent must already
     * have run, or this throws.
     */
    init {
        GlideModuleInjector.glideComponent.inject(this)
    }

    override fun build(multiModelLoaderFactory: MultiModelLoaderFactory): ModelLoader<HwImage, ByteBuffer> {
        // Every loader built here receives the same injected repository.
        return HwIconLoader(storageRepository)
    }

    override fun teardown() {
    }
}
