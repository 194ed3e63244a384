/*
 * Robolectric check of startup through the launcher. It writes one language with one category and
 * one holiday, launches, and waits for the holiday's name. It then checks the category header and
 * that injection reached the activity and two fragments.
 */
package com.telnemex.holidaywish

import androidx.fragment.app.Fragment
import com.telnemex.holidaywish.ui.MainActivity
import com.telnemex.holidaywish.ui.holidays.HolidaysFragment
import com.telnemex.holidaywish.ui.sidebar.SidebarFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun closeApp() = Host.closeApp()

    /**
     * Looks through the navigation host's child fragments and their children, since a fragment may
     * sit one level further down. first() throws when none has type T.
     */
    private inline fun <reified T : Fragment> fragment(main: MainActivity): T =
            main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                    .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().first()

    @Test
    fun launcherSignsInAndTheInjectedMainScreenListsTheHolidays() {
        StandInData.documents(mapOf("languages/en" to mapOf("name" to "English", "categoryList" to mapOf(
                "spring" to mapOf("name" to "Spring days", "sortBy" to "1", "items" to mapOf(
                        "easter" to mapOf("name" to "Easter", "date" to "4/5")))))))

        val main = Host.launchApp()

        // Waits on the main looper until the name appears; Host.waitFor fails after ten seconds by
        // default.
        Host.waitFor { "Easter" in Host.texts(main) }
        assertTrue("Spring days" in Host.texts(main))
        // The graph injected the screens (a missing injection throws on read).
        assertNotNull(main.prefsController)
        assertNotNull(fragment<HolidaysFragment>(main).analyticsController)
        assertNotNull(fragment<SidebarFragment>(main).connectivityController)
    }
}
