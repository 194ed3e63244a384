/*
 * Delegated property for activities that holds one value and nulls it when the activity is
 * destroyed; reading it before a set or after destruction fails fast.
 */
package com.telnemex.commons.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ActivityAutoClearedValue<T> : ReadWriteProperty<AppCompatActivity, T> {
    private var value: T? = null

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        // Throws IllegalStateException while the value is null.
        return value ?: error("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: AppCompatActivity, property: KProperty<*>, value: T) {
        // Each set registers another observer; all of them clear the same field on destroy, so
        // repeated sets add observers.
        thisRef.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                this@ActivityAutoClearedValue.value = null
            }
        })
        this.value = value
    }
}
