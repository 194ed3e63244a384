package com.telnemex.holidaywish.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telnemex.holidaywish.common.di.Injectable
import com.telnemex.holidaywish.ui.rx.RxLifecycleManager

/**
 * Base of the app's activities: injected by AppInjector, with subscriptions tied to its lifecycle.
 */
abstract class AbstractHwActivity : AppCompatActivity(), Injectable {
    private val rxLifecycleManager = RxLifecycleManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the manager to this activity's lifecycle, so it can end subscriptions as the
        // activity moves through its states.
        lifecycle.addObserver(rxLifecycleManager)
    }

    fun rxLifecycleManager(): RxLifecycleManager = rxLifecycleManager
}
