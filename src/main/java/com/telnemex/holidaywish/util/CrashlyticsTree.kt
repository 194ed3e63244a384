package com.telnemex.holidaywish.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Sends info, warning and error logs to Crashlytics, with the throwable as a recorded exception;
 * verbose and debug logs are dropped.
 */
class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Log.INFO is 4, so VERBOSE (2) and DEBUG (3) stop here.
        if (priority < Log.INFO) {
            return
        }
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The tag is not sent; the message is logged whether or not a throwable is recorded.
        crashlytics.log(message)
        if (t != null) {
            crashlytics.recordException(t)
        }
    }
}
