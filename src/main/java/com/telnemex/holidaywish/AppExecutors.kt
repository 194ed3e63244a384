package com.telnemex.holidaywish

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's executors: one background thread for disk work, and the main thread.
 */
@Singleton
class AppExecutors @Inject constructor() {
    /**
     * A single thread, so disk tasks run one at a time in the order they are submitted.
     */
    val diskIO: Executor = Executors.newSingleThreadExecutor()

    val mainThread: Executor = object : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Always posted, never run inline, even when the caller is already on the main thread.
            handler.post(command)
        }
    }
}
