/*
 * Glide data fetcher that downloads a StorageReference's bytes, up to 1 MB, and wraps them in a
 * ByteBuffer. Any failure is logged, reported through notFoundCallback and then passed to Glide,
 * so FirebaseDatabaseReferenceLoader skips that path for ten minutes. The running download is kept
 * in task so cancel and cleanup can stop it.
 */
package com.telnemex.holidaywish.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.CancellableTask
import com.google.firebase.storage.StorageReference
import java.nio.ByteBuffer
import timber.log.Timber

class FirebaseStorageFetcher(private val mRef: StorageReference,
                             private val notFoundCallback: () -> Unit) : DataFetcher<ByteBuffer> {
    var task: Task<ByteArray>? = null

    override fun loadData(priority: Priority,
                          dataCallback: DataFetcher.DataCallback<in ByteBuffer>) {
        // 1 MB download limit
        task = mRef.getBytes(1048576L)
                .addOnSuccessListener { bytes ->
                    dataCallback.onDataReady(ByteBuffer.wrap(bytes))
                }
                .addOnFailureListener { exception ->
                    Timber.i(exception,
                            "Could not load image:%s",
                            mRef.path)
                    // Called for every failure, not only a missing object, and before Glide is
                    // told, so the path is already recorded when the failure reaches Glide.
                    notFoundCallback()
                    dataCallback.onLoadFailed(exception)
                }
    }

    /**
     * Glide calls cleanup when the load ends, so cancel runs then too.
     */
    override fun cleanup() {
        cancel()
    }

    override fun cancel() {
        // The comparison is true only when task is non-null and still running; a null task or a
        // finished task is left alone.
        if (task?.isComplete == false) {
            if (task is CancellableTask<*>) {
                (task as CancellableTask<*>).cancel()
            }
        }
    }

    /**
     * Must match the ByteBuffer type registered for StorageReference in FirebaseGlideModule.
     */
    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    /**
     * Marks the data as coming from the network for Glide's cache decisions.
     */
    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }
}
