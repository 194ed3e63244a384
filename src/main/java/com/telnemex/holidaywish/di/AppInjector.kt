/*
 * Builds the Dagger application graph once and then injects activities and fragments as they are
 * created. init creates the component with an ApplicationModule around the app, injects the app
 * itself, makes the component the default for data binding and registers activity lifecycle
 * callbacks. Each created activity goes through handleActivity, which injects it if it is
 * Injectable and, for a FragmentActivity, registers fragment callbacks that inject Injectable
 * fragments. init must run before the first activity is created and before anything reads
 * appComponent.
 */
package com.telnemex.holidaywish.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.telnemex.holidaywish.WishesApp
import com.telnemex.holidaywish.common.di.Injectable
import com.telnemex.holidaywish.di.core.ApplicationModule
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection

object AppInjector {
    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    fun handleActivity(activity: Activity) {
        if (activity is Injectable) {
            AndroidInjection.inject(activity)
        }
        (activity as? FragmentActivity)?.let {
            it.supportFragmentManager
                    ?.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentPreCreated(fm: FragmentManager,
                                                          f: Fragment,
                                                          savedInstanceState: Bundle?) {
                            super.onFragmentPreCreated(fm, f, savedInstanceState)
                            // Runs before the fragment's onCreate, so injected fields are ready
                            // there; the true flag passed below also covers nested child
                            // fragments.
                            if (f is Injectable) {
                                AndroidSupportInjection.inject(f)
                            }
                        }
                    },
                            true)
        }
    }

    fun init(app: WishesApp): AppComponent {
        val builder = DaggerAppComponent.builder()
        builder.applicationModule(ApplicationModule(app))
        appComponent = builder.build()
        appComponent.inject(app)


        // setDefaultComponent takes a DataBindingComponent, so AppComponent has to implement that
        // interface for this call to compile.
        DataBindingUtil.setDefaultComponent(appComponent)

        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity,
                                           savedInstanceState: Bundle?) {
                // Only creation needs work; the other callbacks are required by the interface.
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity,
                                                     outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
        return appComponent
    }
}
