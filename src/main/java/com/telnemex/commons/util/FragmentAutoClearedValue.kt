/*
 * Delegated property for fragments that holds one value and nulls it when the fragment is
 * destroyed; the lifecycle observer is attached once, at construction.
 */
package com.telnemex.commons.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentAutoClearedValue<T>(
    private val fragment: Fragment
) : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    init {
        // Registered against the fragment's own lifecycle, not its view's, so the value outlives
        // onDestroyView.
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                value = null
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Throws IllegalStateException before the first set, after destruction, or after null was
        // assigned.
        return value ?: error("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/**
 * The nullable type argument allows assigning null, which clears the value just as destroy does.
 */
fun <T> Fragment.autoClearedValue() = FragmentAutoClearedValue<T?>(this)
