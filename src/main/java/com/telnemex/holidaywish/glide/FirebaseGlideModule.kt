/*
 * Registers the app's custom Glide loaders: StorageReference models go to
 * FirebaseStorageReferenceLoaderFactory and HwImage models go to HwIconLoaderLoaderFactory, both
 * producing ByteBuffer data that Glide then decodes.
 */
package com.telnemex.holidaywish.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.google.firebase.storage.StorageReference
import java.nio.ByteBuffer

@GlideModule
@Suppress("unused")
internal class FirebaseGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context,
                                    glide: Glide,
                                    registry: Registry) {
        super.registerComponents(context,
                glide,
                registry)
        // append adds these loaders after Glide's built-in ones for the same model and data types.
        registry.append(StorageReference::class.java,
                ByteBuffer::class.java,
                FirebaseStorageReferenceLoaderFactory())

        // Constructing this factory injects it from GlideModuleInjector, so initGlideComponent
        // must have run before Glide first initializes.
        registry.append(HwImage::class.java,
                ByteBuffer::class.java,
                HwIconLoaderLoaderFactory())
    }

    /**
     * Turns off lookup of Glide modules declared in the manifest, leaving this annotated module as
     * the configuration source.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
