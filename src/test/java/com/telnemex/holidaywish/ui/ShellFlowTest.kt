/*
 * Launches the whole app through Host and checks the shell around the holiday lists as a user or
 * the system would reach it: the drawer's language picker, the rate-app entry and rating prompt,
 * the app without a network, where ad rows and the banner sit, and what reaches analytics and
 * Crashlytics. data() runs before each test and sets the same documents, flag image, unset rating
 * state and English locale. closeApp() runs after each test, so every test starts from its own
 * launch. Checks follow idle() or Host.waitFor, so that work posted after a tap or broadcast has
 * run first.
 */
package com.telnemex.holidaywish.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.telnemex.holidaywish.Host
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.StandInData
import com.telnemex.holidaywish.WishesApp
import com.telnemex.holidaywish.ads.AdItem
import com.telnemex.holidaywish.rating.RatingController
import com.telnemex.holidaywish.ui.common.StateAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import timber.log.Timber
import java.io.File
import java.util.Locale
import org.threeten.bp.LocalDate

/** Start, drawer, language, rating, connectivity, ads and analytics, driven as a user or the system would. */
@RunWith(RobolectricTestRunner::class)
class ShellFlowTest {

    /**
     * JUnit runs this after every test, pass or fail, so a launched app never carries into the
     * next test.
     */
    @After
    fun closeApp() = Host.closeApp()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Month/day of the day 100 days after the run, unpadded and without a year. Run on 1 January
     * of a non-leap year, it gives "4/11". The first holiday is then always ahead of today.
     */
    private val far = LocalDate.now().plusDays(100).let { "${it.monthValue}/${it.dayOfMonth}" }
    /**
     * The same form, 100 days after the date in far.
     */
    private val farther = LocalDate.now().plusDays(200).let { "${it.monthValue}/${it.dayOfMonth}" }

    /**
     * One language document with its name, the shared flag file and display (null unless given).
     * It has a single "all" category sorted by "1" with two holidays: "xmas", named by holiday on
     * far, and "summer", named "Midsummer" on farther.
     */
    private fun language(name: String, holiday: String, display: String? = null) = mapOf(
            "name" to name, "flag" to "flag.png", "display" to display,
            "categoryList" to mapOf("all" to mapOf("name" to "All holidays", "sortBy" to "1", "items" to mapOf(
                    "xmas" to mapOf("name" to holiday, "date" to far), "summer" to mapOf("name" to "Midsummer", "date" to farther)))))

    @Before
    fun data() {
        // Three listed languages, plus "xx", whose display is "debug"; the picker test expects a
        // list without "Hidden". The Christmas holiday gets five messages, m1 to m5 with texts
        // "Wish 1" to "Wish 5", which the ad-row test counts on.
        StandInData.documents(mapOf(
                "languages/en" to language("English", "Christmas"),
                "languages/ro" to language("Romana", "Craciun"),
                "languages/de" to language("Deutsch", "Weihnachten"),
                "languages/xx" to language("Hidden", "Nothing", display = "debug"),
                "holidays/xmas" to mapOf("name" to "Christmas", "messages" to (1..5).associate { "m$it" to mapOf("text" to "Wish $it") })))
        // Every language names "flag.png", so this one file is each language's flag.
        StandInData.storageFile("icons/flag.png", File("../stubs/sample/storage/icons/flag_en.png").readBytes())
        RatingController.preferences = null // a static that outlives the test's app
        // The picker test switches the default locale to Romanian; resetting it here starts every
        // test in English, whatever ran before.
        Locale.setDefault(Locale.ENGLISH)
    }

    /**
     * Runs the main looper's due tasks, so UI work posted by a tap or broadcast has finished
     * before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openDrawer(main: MainActivity) {
        // false opens the drawer without its animation; the idle that follows lets its contents
        // settle before a tap.
        main.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        idle()
    }

    /**
     * The private file holding the rating prompt's "never" flag and "views" count, which the
     * rating test reads and writes directly.
     */
    private fun ratingPrefs() = app.getSharedPreferences("MyRatingPrefs", Context.MODE_PRIVATE)

    @Test
    fun pickedLanguageIsSavedAppliedAndItsContentShown() {
        val main = Host.launchApp()
        openDrawer(main)
        // Taps only once the drawer's flag has a drawable; the current language's name opens the
        // picker.
        Host.waitFor { main.findViewById<ImageView>(R.id.flag).drawable != null }
        Host.tap(main, "English")

        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        Host.waitFor { "Romana" in Host.texts(picker) }
        // Sorted by name, with the "debug" language left out.
        assertEquals(listOf("Deutsch", "English", "Romana"), Host.texts(picker))
        // Each displayed language is a row laid out inside the list, its name on one line.
        val rows = picker.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(3, rows.childCount)
        (0 until rows.childCount).map { rows.getChildAt(it) }.forEach { row ->
            assertTrue(row.bottom <= rows.height)
            val name = row.findViewById<TextView>(R.id.name)
            // One line, and a measured text width no wider than the view, means the name is
            // neither wrapped nor cut off.
            assertTrue(name.lineCount == 1 && name.paint.measureText(name.text.toString()) <= name.width)
        }
        Host.tap(picker, "Romana")

        // The choice is saved as "lang" in "VersionsPrefs", and the default locale switches.
        // MainActivity then finishes.
        assertEquals("ro", WishesApp.getApp().getSharedPreferences("VersionsPrefs", 0).getString("lang", null))
        assertEquals("ro", Locale.getDefault().language)
        assertTrue(main.isFinishing)
        // Built from the intent main started before it finished, the restarted screen shows the
        // Romanian holiday name.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Host.waitFor { "Craciun" in Host.texts(restarted) }
    }

    @Test
    fun rateOpensTheStoreAndTheRatingPromptFollowsItsButtons() {
        val main = Host.launchApp()
        openDrawer(main)
        Host.tap(main, main.getString(R.string.rate_app))
        // No app handles the store link yet, so the tap only shows a toast.
        assertEquals("Google Play not found", ShadowToast.getTextOfLatestToast())

        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.telnemex.holidaywish"))
        // An empty ResolveInfo is enough for the market intent to count as handled, so the second
        // tap starts it.
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo())
        Host.tap(main, main.getString(R.string.rate_app))
        assertEquals(store.data, shadowOf(main).nextStartedActivity.data)

        // never = false with views = 7 makes the next MainActivity that is set up show the prompt;
        // each case below starts from these values.
        ratingPrefs().edit().putBoolean("never", false).putInt("views", 7).commit()
        // Sets up a new MainActivity on each call and returns the latest dialog, its rating
        // prompt.
        fun prompt() = Robolectric.buildActivity(MainActivity::class.java).setup().let { ShadowDialog.getLatestDialog() }
        Host.tap(prompt()!!.window!!.decorView, main.getString(R.string.rate_later))
        // "Later" resets the view count to 0.
        assertEquals(0, ratingPrefs().getInt("views", -1))

        ratingPrefs().edit().putInt("views", 7).commit()
        Host.tap(prompt()!!.window!!.decorView, main.getString(R.string.rate_never))
        assertTrue(ratingPrefs().getBoolean("never", false))

        ratingPrefs().edit().putBoolean("never", false).putInt("views", 7).commit()
        val now = prompt()!!
        Host.tap(now.window!!.decorView, main.getString(R.string.rate_now))
        // "Rate now" closes the prompt and also stores never = true.
        assertFalse(now.isShowing)
        assertTrue(ratingPrefs().getBoolean("never", false))
    }

    @Test
    fun withoutNetworkThePickerStaysClosedAndBroadcastsReachTheController() {
        val main = Host.launchApp()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Kept so the network can be restored for the broadcast check below.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        openDrawer(main)
        Host.tap(main, "English")
        assertEquals("No Internet connection", ShadowToast.getTextOfLatestToast())
        // Either no dialog was shown, or the latest one is closed: the picker did not open.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)

        val controller = Host.graph.connectivityControllerProvider.get()
        // Once idled, the broadcast reaches the controller, whose subject then holds false while
        // the active network is null.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals(false, controller.connectivitySubject.value)
        // With the network restored, a second broadcast turns the subject to true.
        shadowOf(connectivity).setActiveNetworkInfo(network)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals(true, controller.connectivitySubject.value)
    }

    @Test
    fun listsCarryAdRowsAndTheEditScreenItsBanner() {
        val main = Host.launchApp()
        Host.waitFor { "Midsummer" in Host.texts(main) }
        val holidayRows = (main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter as StateAdapter).items
        // Exactly one ad row among the holidays, at the last index.
        assertEquals(listOf(holidayRows.size - 1), holidayRows.indices.filter { holidayRows[it] is AdItem })

        Host.tap(main, "Christmas")
        Host.waitFor { "Wish 1" in Host.texts(main) }
        val messageRows = (main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter as StateAdapter).items
        // Five messages plus one ad row make six items, with the ad at index 4: after "Wish 1" to
        // "Wish 4", before "Wish 5".
        assertEquals(listOf(4), messageRows.indices.filter { messageRows[it] is AdItem })

        Host.tap(main, "Wish 1")
        val banner = main.findViewById<FrameLayout>(R.id.adContainer).getChildAt(0) as AdView
        assertEquals("ca-app-pub-3940256099942544/6300978111", banner.adUnitId)
    }

    @Test
    fun eventsReachAnalyticsAndLoggedErrorsReachCrashlytics() {
        val events = mutableListOf<String>()
        Host.startProviders()
        // Records each event's name; a "_vs" event has its "_sc" parameter appended, e.g.
        // "_vs:HolidaysFragment".
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener { _, name, params: Bundle, _ ->
            events.add(if (name == "_vs") "$name:${params.getString("_sc")}" else name)
        }
        val main = Host.launchApp()
        Host.tap(main, "Christmas")
        Host.tap(main, "Wish 1")
        Host.tap(main, main.getString(R.string.sms))
        Host.tap(main, main.getString(R.string.email))
        // Email is tapped last, so the earlier events are checked as a set once its event has
        // arrived.
        Host.waitFor { "email_external_open" in events }
        assertTrue(events.containsAll(listOf("sms_external_open", "_vs:HolidaysFragment", "_vs:EditMessageFragment")))

        Timber.e(IllegalStateException("card failed"), "Could not save the card")
        val sessions = File(app.filesDir, ".com.google.firebase.crashlytics.files.v2:com.telnemex.holidaywish/open-sessions")
        // Passes once any "userlog" file under that folder, at any depth, holds the logged
        // message.
        Host.waitFor { sessions.walk().any { it.name == "userlog" && "Could not save the card" in it.readText() } }
    }
}
