/*
 * Application class that brings up app-wide services in a fixed order in onCreate: logging, the
 * ThreeTen date library, the static instance, the RxJava global error handler, automatic state
 * saving, dependency injection and notification channels. Injection runs once, guarded by a
 * volatile flag that is checked both outside and inside a lock. AppInjector.init has to call
 * clearInjectionPending, or start-up fails. The saved locale is applied to the base context on
 * attach and again after every configuration change.
 */
package com.telnemex.holidaywish

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.multidex.MultiDexApplication
import com.evernote.android.state.StateSaver
import com.telnemex.holidaywish.common.locale.LocaleManager
import com.telnemex.holidaywish.di.AppComponent
import com.telnemex.holidaywish.di.AppInjector
import com.telnemex.holidaywish.glide.GlideModuleInjector
import com.telnemex.holidaywish.util.CrashlyticsTree
import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber
import java.io.IOException
import java.net.SocketException
import javax.inject.Inject

class WishesApp : MultiDexApplication(), HasAndroidInjector {

    /**
     * Volatile so the unlocked first read in initInjector sees the false written by another thread
     * while it held the lock.
     */
    @Volatile
    private var injectionPending = true
    lateinit var appComponent: AppComponent

    override fun attachBaseContext(base: Context) {
        // The locale is applied to the base context before super attaches it.
        LocaleManager.applySavedLocale(base)
        super.attachBaseContext(base)
        Timber.d("attachBaseContext")
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Set during AppInjector.init; reading it before initInjector has run throws, as it is
     * lateinit.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    fun createNotificationChannels() {
        // Notification channels exist only from API 26, so nothing is created on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val mChannel = NotificationChannel(
                getString(R.string.default_notification_channel),
                getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )

            // Register the channel with the system
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(mChannel)
        }
    }

    fun initTimber() {
        Timber.plant(CrashlyticsTree())
    }

    /**
     * Double-checked: the outer test skips the lock once injection is done, and the inner test
     * stops a second thread from building another component.
     */
    private fun initInjector() {
        if (injectionPending) {
            synchronized(this) {
                if (injectionPending) {
                    appComponent = AppInjector.init(this)
                    // Passes only if AppInjector.init called clearInjectionPending(); otherwise it
                    // throws IllegalStateException and onCreate fails.
                    check(!injectionPending) {
                        "The AndroidInjector returned from applicationInjector() " +
                                "did not inject the DaggerApplication"
                    }
                    // Glide gets the storage repository from the component just built, so this
                    // must follow AppInjector.init.
                    GlideModuleInjector.initGlideComponent(
                        appComponent.getStorageRepository()
                    )
                }
            }

        }
    }

    fun clearInjectionPending() {
        injectionPending = false
    }

    fun setupRxJava() {
        // Handles errors that RxJava could not deliver. UndeliverableException is tested first and
        // only logged; its wrapped cause is not inspected.
        RxJavaPlugins.setErrorHandler { e ->
            if (e is UndeliverableException) {
                // Merely log undeliverable exceptions
                Timber.d(e, "UndeliverableException")
                return@setErrorHandler
            }
            if (e is IOException || e is SocketException) {
                return@setErrorHandler
            }
            if (e is InterruptedException) {
                return@setErrorHandler
            }
            if (e is NullPointerException || e is IllegalArgumentException) {
                // That's likely a bug in the application
                Timber.d(e, "Application bug maybe")
                // Hands the error to the current thread's uncaught-exception handler; if that
                // returns null, the error is only logged.
                Thread.currentThread().uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            if (e is IllegalStateException) {
                // That's likely a bug in RxJava
                Timber.d(e, "RxJava bug maybe")
                Thread.currentThread().uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            // Any other type is logged and then dropped.
            Timber.d(e, "Undeliverable exception received, not sure what to do")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleManager.applySavedLocale(this)
        Timber.d("onConfigurationChanged: %s", newConfig.locale.language)
    }

    /**
     * Locks the same monitor as initInjector's synchronized block; the lock is reentrant, so the
     * nested lock does not block.
     */
    @Synchronized
    override fun onCreate() {
        super.onCreate()
        // Planted first so that every later start-up log reaches the tree.
        initTimber()

        Timber.d("Application.onCreate - Initializing application...")

        AndroidThreeTen.init(this)

        // Set before initInjector, so code run during injection can already call getApp().
        instance = this

        setupRxJava()

        StateSaver.setEnabledForAllActivitiesAndSupportFragments(this, true)

        initInjector()

        createNotificationChannels()

        Timber.d("Application.onCreate - Application initialized OK")
    }

    companion object {
        var instance: WishesApp? = null

        /**
         * Throws IllegalStateException if called before onCreate has set instance.
         */
        fun getApp(): WishesApp = checkNotNull(instance)
    }

}
