/*
 * Nulls its owner delegate's value on ON_DESTROY; owner must be assigned before that event.
 */
package com.telnemex.holidaywish.common.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ActivityAutoClearedValueObserver : LifecycleObserver {

    lateinit var owner: ActivityAutoClearedValue<Any?>

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        owner.value = null
    }

}
