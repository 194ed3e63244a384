/*
 * Glide data fetcher that downloads an HwImage icon from Firebase Storage and hands the bytes to
 * Glide as a ByteBuffer. The storage reference comes from StorageRepository using the image name.
 * On failure, a missing object triggers notFoundCallback and reports null data, while any other
 * error is reported as a load failure; HwIconLoader uses the callback to skip the path for ten
 * minutes.
 */
package com.telnemex.holidaywish.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.telnemex.holidaywish.repository.StorageRepository
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.CancellableTask
import com.google.firebase.storage.StorageException
import java.nio.ByteBuffer
import timber.log.Timber

class FirebaseHwIconFetcher(val hwImage: HwImage,
                            val storageRepository: StorageRepository,
                            private val notFoundCallback: () -> Unit) : DataFetcher<ByteBuffer> {
    /**
     * cancel acts only when this holds an incomplete CancellableTask.
     */
    var task: Task<ByteArray>? = null
    override fun loadData(priority: Priority,
                          dataCallback: DataFetcher.DataCallback<in ByteBuffer>) {
        // Only HwImage.Type.Icon is branched on here.
        when (hwImage.type) {
            HwImage.Type.Icon -> {
                // The reference is looked up by image name; the download starts only when the
                // repository returns a non-null reference.
                storageRepository.getIconStorageRef(hwImage.name)?.let {
                    // 1 MB download limit
                    it.getBytes(1048576L)
                            .addOnSuccessListener { bytes ->
                                dataCallback.onDataReady(ByteBuffer.wrap(bytes))
                            }
                            .addOnFailureListener { exception ->
                                if (exception is StorageException && exception.errorCode == StorageException.ERROR_OBJECT_NOT_FOUND) {
                                    // A missing object yields null data instead of a failure, and
                                    // is recorded, so the next request within ten minutes gets the
                                    // no-op loader.
                                    notFoundCallback()
                                    dataCallback.onDataReady(null)
                                    // Logged at error level with the full built path; other
                                    // failures below use info level.
                                    Timber.e("Could not find image:%s",
                                            hwImage.buildPath())
                                } else {
                                    // Covers every StorageException other than not-found,
                                    // including a file over the 1 MB limit, which Firebase reports
                                    // as a failed download.
                                    Timber.i(exception,
                                            "Could not load image:%s",
                                            hwImage.buildPath())
                                    // Other errors, such as a lost connection, are not recorded, so
                                    // the next request tries again.
                                    dataCallback.onLoadFailed(exception)
                                }
                            }
                }
            }
        }
    }

    /**
     * Glide calls cleanup after the load ends, so cancelling here only affects a task that is
     * still running.
     */
    override fun cleanup() {
        cancel()
    }

    override fun cancel() {
        (task as? CancellableTask<*>)?.let{
            // Cancelling a task that has already completed is skipped.
            if (!it.isComplete) {
                it.cancel()
            }
        }
    }

    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    /**
     * REMOTE tells Glide the bytes came over the network, which Glide's disk cache strategy uses
     * when deciding what to store.
     */
    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }
}
