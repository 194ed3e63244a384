package com.telnemex.holidaywish

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherSignsInAndTheMainScreenListsTheHolidays() {
        StandInData.documents(mapOf("languages/en" to mapOf("name" to "English", "categoryList" to mapOf(
                "spring" to mapOf("name" to "Spring days", "sortBy" to "1", "items" to mapOf(
                        "easter" to mapOf("name" to "Easter", "date" to "4/5")))))))

        val main = Host.launchApp()

        Host.waitFor { "Easter" in Host.texts(main) }
        assertTrue("Spring days" in Host.texts(main))
    }
}
