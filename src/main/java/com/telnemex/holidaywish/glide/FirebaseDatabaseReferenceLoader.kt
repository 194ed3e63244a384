/*
 * Glide model loader that turns a Firebase StorageReference into image bytes, keyed by the
 * reference's path. A path whose fetch failed within the last ten minutes is given a NopLoader
 * instead of a new FirebaseStorageFetcher; the fetcher reports failures back through a callback
 * that stamps the current time into lastLoadTimes.
 */
package com.telnemex.holidaywish.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.signature.ObjectKey
import com.google.firebase.storage.StorageReference
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

class FirebaseDatabaseReferenceLoader : ModelLoader<StorageReference, ByteBuffer> {
    /**
     * Accepts every StorageReference; there is no filtering by bucket or path.
     */
    override fun handles(storageReference: StorageReference): Boolean {
        return true
    }

    override fun buildLoadData(storageReference: StorageReference,
                               width: Int,
                               height: Int,
                               options: Options): LoadData<ByteBuffer>? {
        // The path serves both as Glide's cache key and as the key in lastLoadTimes.
        val path = storageReference.path
        // Paths that failed within the last 10 minutes are not fetched again
        if (lastLoadTimes.containsKey(path)) {
            // Entries are never removed, so the fallback to 0 only applies if the value is absent;
            // 0 makes the difference huge and the fetch proceeds.
            val loadTime = lastLoadTimes[path] ?: 0L
            // 600000 ms is ten minutes: a failure stamped at 12:00:00 blocks a request at 12:05:00
            // (300000 < 600000) but not one at 12:11:00 (660000).
            if (System.currentTimeMillis() - loadTime < 600000) {
                // Same ObjectKey as a real load, so the result shares the cache slot for this
                // path.
                return LoadData(ObjectKey(path), NopLoader())
            }
        }
        return LoadData(
                ObjectKey(path),
                FirebaseStorageFetcher(
                        storageReference,
                        {
                            // FirebaseStorageFetcher calls this on every failure, so any error,
                            // not only a missing file, starts the ten-minute window.
                            lastLoadTimes[path] = System.currentTimeMillis()
                        })
        )
    }

    /**
     * Per-loader and concurrent: written from fetcher callbacks and read from Glide threads; entries
     * are never removed.
     */
    var lastLoadTimes: MutableMap<String, Long> = ConcurrentHashMap()

}
