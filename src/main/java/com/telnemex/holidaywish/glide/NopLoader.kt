/*
 * Glide data fetcher that loads nothing: it declares ByteBuffer data of remote origin, answers
 * every load request at once with null data, and has nothing to release on cleanup or cancel.
 */
package com.telnemex.holidaywish.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.nio.ByteBuffer

internal class NopLoader : DataFetcher<ByteBuffer> {
    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    override fun loadData(priority: Priority, dataCallback: DataFetcher.DataCallback<in ByteBuffer>) {
        // Reports completion right away with null instead of bytes.
        dataCallback.onDataReady(null)
    }

    override fun cleanup() {}
    override fun cancel() {}
}
