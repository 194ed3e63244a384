/*
 * Activity property delegate whose reads throw while the value is null;
 * ActivityAutoClearedValueObserver clears it on destroy.
 */
package com.telnemex.holidaywish.common.util

import androidx.appcompat.app.AppCompatActivity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ActivityAutoClearedValue<T : Any?> : ReadWriteProperty<AppCompatActivity, T> {

    /**
     * Public so the observer can null it. Because T may be nullable, setting null also makes the
     * next read throw.
     */
    var value: T? = null

    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T {
        return value ?: throw IllegalStateException(
            "should never call auto-cleared-value get when it might not be available"
        )
    }

    override fun setValue(thisRef: AppCompatActivity, property: KProperty<*>, value: T) {
        this.value = value
    }

}
