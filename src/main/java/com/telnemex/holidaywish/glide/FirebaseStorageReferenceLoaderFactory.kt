/*
 * Factory Glide uses to create FirebaseDatabaseReferenceLoader instances for StorageReference
 * models.
 */
package com.telnemex.holidaywish.glide

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.google.firebase.storage.StorageReference
import java.nio.ByteBuffer

class FirebaseStorageReferenceLoaderFactory : ModelLoaderFactory<StorageReference, ByteBuffer> {
    /**
     * Each call creates a fresh loader, and its lastLoadTimes map starts empty.
     */
    override fun build(multiModelLoaderFactory: MultiModelLoaderFactory): ModelLoader<StorageReference, ByteBuffer> {
        return FirebaseDatabaseReferenceLoader()
    }

    /**
     * Holds no resources, so there is nothing to release.
     */
    override fun teardown() {
    }
}
