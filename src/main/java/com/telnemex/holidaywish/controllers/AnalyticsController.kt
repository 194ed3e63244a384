/*
 * Sends Firebase Analytics events and screen views. logItemEvent uses the event name as the event,
 * item ID and item name, and sends the integer value as a string.
 */
package com.telnemex.holidaywish.controllers

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsController(val analytics: FirebaseAnalytics) {

    fun logItemEvent(event: String, value: Int) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, event)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, event)
        bundle.putString(FirebaseAnalytics.Param.VALUE, value.toString())
        analytics.logEvent(event, bundle)
    }

    fun trackScreen(fragment: Fragment) {
        val activity = fragment.activity
        // A fragment not attached to an activity is skipped without logging.
        if (activity != null) {
            analytics.setCurrentScreen(activity, fragment.javaClass.simpleName, fragment.javaClass.simpleName)
        }
    }
}
