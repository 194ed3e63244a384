/*
 * Fragment property delegate that registers a lifecycle observer as it is built, nulls the value
 * on the fragment's ON_DESTROY, and throws on reads while the value is null. autoCleared() creates
 * one bound to the receiving fragment.
 */
package com.telnemex.holidaywish.common.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentAutoClearedValue<T : Any>(private val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    var value: T? = null

    init {
        // Observes the fragment's own lifecycle, not its view lifecycle, so clearing happens only
        // when the fragment itself is destroyed.
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                this@FragmentAutoClearedValue.value = null
            }

        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return value ?: throw IllegalStateException(
            "should never call auto-cleared-value get when it might not be available"
        )
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }

}

/**
 * Used as a delegate, for example var x by autoCleared<T>(); it must be assigned before the first
 * read.
 */
fun <T : Any> Fragment.autoCleared() = FragmentAutoClearedValue<T>(this)
