/*
 * Subclasses give their Rx subscriptions to addDisposable, which hands them to an
 * RxLifecycleManager observing this fragment's lifecycle. The navigation and toolbar helpers let
 * them leave the screen and title it.
 */
package com.telnemex.holidaywish.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.telnemex.holidaywish.common.di.Injectable
import com.telnemex.holidaywish.controllers.AnalyticsController
import com.telnemex.holidaywish.ui.rx.RxLifecycleManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Base of the app's screens: injected by AppInjector, tracked as a screen while resumed, with
 * subscriptions that end when it pauses.
 */
abstract class AbstractHwFragment : Fragment(), Injectable {
    /**
     * Must be injected before onResume, because reading a lateinit property that was never set
     * throws.
     */
    @Inject
    lateinit var analyticsController: AnalyticsController

    private val rxLifecycleManager = RxLifecycleManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every screen opts into the options menu, so the menu callbacks of subclasses are called.
        setHasOptionsMenu(true)
        lifecycle.addObserver(rxLifecycleManager)
    }

    override fun onResume() {
        super.onResume()
        analyticsController.trackScreen(this)
    }

    fun navController(): NavController = findNavController()

    fun addDisposable(disposable: Disposable) {
        rxLifecycleManager.addUntilPause(disposable)
    }

    fun closeScreen() {
        navController().navigateUp()
    }

    fun setToolbarTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /**
     * Searches the current view on every call; returns null when the fragment has no view, for
     * example before onCreateView or after its view is destroyed.
     */
    open fun getCachedView(idRes: Int): View? = view?.findViewById(idRes)

    open fun clearViewCache() {
    }
}
