/*
 * On creation it sets the main layout, counts one view, may show the rating prompt, and then
 * watches the sidebar's selected language. While resumed, it keeps the NetworkStateReceiver
 * registered for connectivity broadcasts. The injected fields must be set before onCreate reads
 * them, and androidInjector exposes the dispatching injector for this activity's children.
 */
package com.telnemex.holidaywish.ui

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.alarm.NetworkStateReceiver
import com.telnemex.holidaywish.controllers.AnalyticsController
import com.telnemex.holidaywish.controllers.PrefsController
import com.telnemex.holidaywish.rating.RatingController
import com.telnemex.holidaywish.ui.sidebar.SidebarViewModel
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Hosts the main navigation graph (holidays, messages, edit), whose holidays screen holds the
 * drawer with the sidebar; counts the app's views for the rating prompt and follows connectivity.
 */
class MainActivity : AbstractHwActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticsController: AnalyticsController

    @Inject
    lateinit var networkStateReceiver: NetworkStateReceiver

    @Inject
    lateinit var ratingController: RatingController

    @Inject
    lateinit var prefsController: PrefsController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main)
        // The count is raised before the eligibility check, so this launch already counts toward
        // the prompt.
        ratingController.incrementViewCount()
        ratingController.showRatingIfEligible(this)

        // A language chosen in the sidebar starts the screens anew, with that language's content.
        val language = prefsController.language
        ViewModelProvider(this, viewModelFactory).get(SidebarViewModel::class.java)
            .selectedLanguage.observe(this) {
                // The language is read once, before observing. For example, with "en" saved, a
                // selected "de" restarts the activity, while selecting "en" again does nothing.
                if (it.id != language) {
                    // Finishing and starting a fresh instance runs onCreate again, which reads
                    // whatever language the prefs then hold.
                    finish()
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The suppression covers the deprecated CONNECTIVITY_ACTION. Registering here and
        // unregistering in onPause keeps the calls paired, since unregistering a receiver that is
        // not registered throws.
        @Suppress("DEPRECATION")
        registerReceiver(networkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        // Unregistered before super.onPause, mirroring registration after super.onResume.
        unregisterReceiver(networkStateReceiver)
        super.onPause()
    }
}
