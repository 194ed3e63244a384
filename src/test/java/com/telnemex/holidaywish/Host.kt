package com.telnemex.holidaywish

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.provider.FirebaseInitProvider
import com.telnemex.holidaywish.di.DaggerAppComponent
import com.telnemex.holidaywish.ui.MainActivity
import com.telnemex.holidaywish.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The host's part that Robolectric leaves out, and waiting for the app's background work. */
object Host {
    /**
     * Android grants the manifest's normal permissions at install and creates its providers
     * before the app runs; Robolectric does neither.
     */
    fun startProviders() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
        // FirebaseInitProvider initialises Firebase, so it must exist before the first activity
        // asks for it.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java,
                "com.telnemex.holidaywish.firebaseinitprovider")
    }

    /** The app's database outlives a test (a static instance): each test starts with it empty. */
    fun freshDatabase() {
        // Room refuses the main thread; get() waits for the clearing and rethrows its failure.
        Executors.newSingleThreadExecutor().submit { graph.appDatabaseProvider.get().clearAllTables() }.get()
    }

    /** The application's graph, as WishesApp built it at start. */
    val graph: DaggerAppComponent
        get() = WishesApp.getApp().appComponent as DaggerAppComponent

    /** Runs the main looper until the condition holds (background work posts back to it). */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        // seconds * 1000L: the default 10 gives 10 000 ms. Each round runs what was posted, then
        // sleeps 10 ms for the background threads.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private val started = mutableListOf<ActivityController<*>>()

    /** Starts the app as its launcher does: SplashActivity, then the activity it starts. */
    fun launchApp(): MainActivity {
        startProviders()
        freshDatabase()
        // Each controller is recorded at once, so closeApp can end it even if a later step fails.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { started.add(it) }.get()
        // The splash starts MainActivity only once sign-in completes, some looper turns later.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        // MainActivity gets the very intent the splash started.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { started.add(it) }.get()
    }

    /** Ends the activities launchApp started, so that none of their windows outlives the test. */
    fun closeApp() {
        // Newest first: MainActivity closes before the splash.
        started.reversed().forEach { it.close() }
        started.clear()
    }

    /** The texts that an activity (or a dialog's view) shows, in view order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            // isShown covers the ancestors, so a hidden group's whole subtree is skipped.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        return texts
    }

    /** Taps the shown view with this text, or the nearest parent that takes taps, as a user would. */
    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun tap(root: View, text: String) {
        val shown = { view: View -> view is TextView && view.isShown && view.text.toString() == text }
        waitFor { find(root, shown) != null }
        var view: View = find(root, shown)!!
        // The first view up the tree with a click listener takes the tap.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Runs what the click posted, such as a navigation, before the caller looks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        // Depth first, in child order; the first match is returned.
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i), test)?.let { return it } }
        return null
    }
}
