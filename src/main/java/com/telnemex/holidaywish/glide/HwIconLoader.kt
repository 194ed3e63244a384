/*
 * Glide model loader for HwImage models, keyed by the image's built path. A path recorded as not
 * found within the last ten minutes gets a NopLoader; otherwise a FirebaseHwIconFetcher is
 * returned with a callback that records the current time for that path.
 */
package com.telnemex.holidaywish.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.signature.ObjectKey
import com.telnemex.holidaywish.repository.StorageRepository
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

class HwIconLoader(val storageRepository: StorageRepository) : ModelLoader<HwImage, ByteBuffer> {
    /**
     * Accepts every HwImage; the fetcher decides what to do by type.
     */
    override fun handles(model: HwImage): Boolean {
        return true
    }

    override fun buildLoadData(hwImage: HwImage,
                               width: Int,
                               height: Int,
                               options: Options): LoadData<ByteBuffer>? {
        // buildPath gives both the cache key and the key into lastLoadTimes.
        val path = hwImage.buildPath()
        // Images that failed within the last 10 minutes are not fetched again
        if (lastLoadTimes.containsKey(path)) {
            // If the entry were absent, 0 would make the difference huge and the fetch would
            // proceed.
            val loadTime = lastLoadTimes[path] ?: 0L
            // 600000 ms is ten minutes: a not-found stamped at 12:00:00 gives a NopLoader at
            // 12:09:59 (599000 < 600000), but at 12:10:00 (600000) a real fetch starts.
            if (System.currentTimeMillis() - loadTime < 600000) {
                return LoadData(ObjectKey(path), NopLoader())
            }
        }
        return LoadData(
                ObjectKey(path),
                FirebaseHwIconFetcher(hwImage, storageRepository, { lastLoadTimes[path] = System.currentTimeMillis() }
                )
        )
    }


    // Read on Glide's threads and written on the main thread, so a concurrent map.
    private var lastLoadTimes: MutableMap<String, Long> = ConcurrentHashMap()

}
