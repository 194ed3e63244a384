package com.telnemex.holidaywish.common.util

import androidx.fragment.app.Fragment

/**
 * Create this during fragment construction, since it adds an observer to the fragment's lifecycle.
 */
fun <T : Any> Fragment.autoCleared() = FragmentAutoClearedValue<T>(this)
