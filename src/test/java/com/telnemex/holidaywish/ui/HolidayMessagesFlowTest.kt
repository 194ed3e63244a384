package com.telnemex.holidaywish.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telnemex.holidaywish.Host
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.StandInData
import com.telnemex.holidaywish.ui.card.CardEditorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import java.io.File
import java.util.concurrent.Executors

/** Holidays, messages and sending, driven from the launcher as a user would. */
@RunWith(RobolectricTestRunner::class)
class HolidayMessagesFlowTest {

    @After
    fun closeApp() = Host.closeApp()

    /**
     * Month and day with no year and no padding; plusDays rolls the month or year over when
     * needed.
     */
    private val soon = LocalDate.now().plusDays(5).let { "${it.monthValue}/${it.dayOfMonth}" }
    private val language = mapOf("name" to "English", "categoryList" to mapOf(
            "winter" to mapOf("name" to "Winter", "sortBy" to "1", "items" to mapOf(
                    "xmas" to mapOf("name" to "Christmas", "date" to soon, "icon" to "xmas.png", "tag" to "friend"),
                    "summer" to mapOf("name" to "Midsummer", "date" to "6/24")))))
    private val christmas = mapOf("name" to "Christmas", "icon" to "xmas.png",
            "attributes" to mapOf("who" to "dear"),
            "tags" to mapOf("friend" to mapOf("who" to "my friend"), "mother" to mapOf("who" to "mom")),
            "messages" to mapOf(
                    "m1" to mapOf("text" to "Merry Christmas, \${who}!", "tags" to listOf("\${tag}")),
                    "m2" to mapOf("text" to "For mom", "tags" to listOf("mother")),
                    "m3" to mapOf("text" to "Peace"),
                    "m4" to mapOf("text" to "Joy")))

    private fun data(vararg documents: Pair<String, Any>) {
        StandInData.documents(mapOf(*documents))
        // The holiday icon xmas.png needs a file under icons/ to load, so one is copied from the
        // sample data.
        StandInData.storageFile("icons/xmas.png", File("../stubs/sample/storage/icons/christmas.png").readBytes())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Pulls to refresh: SwipeRefreshLayout calls its listener when the user's pull ends. */
    private fun pull(view: SwipeRefreshLayout) {
        // The private mListener is read because no pull gesture is simulated. Calling onRefresh
        // directly does not show the spinner itself.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(view) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun rowOf(main: MainActivity, text: String): View =
            Host.find(main.window.decorView) { it is TextView && it.isShown && it.text == text }!!.parent as View

    /** How many global-layout listeners the window holds (a keyboard watch is one). */
    private fun layoutListeners(main: MainActivity): Int {
        val listeners = ViewTreeObserver::class.java.getDeclaredField("mOnGlobalLayoutListeners")
                .apply { isAccessible = true }.get(main.window.decorView.viewTreeObserver)
        // size is looked up on the list's runtime class and made accessible before it is called.
        return listeners.javaClass.getDeclaredMethod("size").apply { isAccessible = true }.invoke(listeners) as Int
    }

    private fun openChristmas(): MainActivity {
        val main = Host.launchApp()
        Host.tap(main, "Christmas")
        // Peace is one of the christmas messages, so seeing it means the messages have loaded.
        Host.waitFor { "Peace" in Host.texts(main) }
        return main
    }

    private fun reopenChristmas(main: MainActivity) {
        main.onBackPressed()
        // Back returns to the holiday list (its Recent header shows), and reopening loads the
        // messages again.
        Host.waitFor { "Recent" in Host.texts(main) }
        Host.tap(main, "Christmas")
        Host.waitFor { "Peace" in Host.texts(main) }
    }

    @Test
    fun holidaysAreGroupedByCategoryWithRecentOnesFirstAndTheirIcons() {
        data("languages/en" to language)
        val main = Host.launchApp()
        Host.waitFor { "Midsummer" in Host.texts(main) }

        // Christmas, five days ahead, appears twice: under Recent and under Winter. Midsummer
        // appears only under Winter.
        assertEquals(listOf("Recent", "Christmas", "Winter", "Christmas", "Midsummer"),
                Host.texts(main).filter { it in setOf("Recent", "Winter", "Christmas", "Midsummer") })
        Host.waitFor { (rowOf(main, "Christmas").findViewById<ImageView>(R.id.icon)).drawable != null }
    }

    @Test
    fun failedLoadShowsRetryAndPullToRefreshLoadsAgain() {
        // With no documents, the load is expected to fail and show retry.
        data()
        val main = Host.launchApp()
        Host.waitFor { main.getString(R.string.retry) in Host.texts(main) }
        // The data is written before retry is tapped, so the reload finds it.
        data("languages/en" to language)
        Host.tap(main, main.getString(R.string.retry))
        Host.waitFor { "Christmas" in Host.texts(main) }

        data("languages/en" to mapOf("name" to "English", "categoryList" to mapOf("spring" to mapOf(
                "name" to "Spring", "sortBy" to "1", "items" to mapOf("easter" to mapOf("name" to "Easter", "date" to "4/5"))))))
        // The recycler view's parent is the SwipeRefreshLayout, and refreshing from it replaces
        // Christmas with Easter.
        pull(main.findViewById<View>(R.id.recycler_view).parent as SwipeRefreshLayout)
        Host.waitFor { "Easter" in Host.texts(main) }
    }

    @Test
    fun holidayOpensItsMessagesUnderItsNameAndIconWithRetryAndRefresh() {
        data("languages/en" to language)
        val main = Host.launchApp()
        Host.waitFor { "Midsummer" in Host.texts(main) }
        // The holiday list has already loaded. From here every Firestore read fails, so opening
        // Midsummer shows retry.
        StandInData.unreadable()
        Host.tap(main, "Midsummer")
        Host.waitFor { main.getString(R.string.retry) in Host.texts(main) }
        data("languages/en" to language, "holidays/summer" to
                mapOf("name" to "Midsummer night", "icon" to "xmas.png", "messages" to mapOf("m1" to mapOf("text" to "Light!"))))
        Host.tap(main, main.getString(R.string.retry))
        Host.waitFor { "Light!" in Host.texts(main) }
        assertTrue("Midsummer night" in Host.texts(main))
        val header = main.findViewById<ImageView>(R.id.actionView).parent as ViewGroup
        // The header's second child is the holiday icon, which loads in the background.
        Host.waitFor { (header.getChildAt(1) as ImageView).drawable != null }

        data("languages/en" to language, "holidays/summer" to mapOf("name" to "Midsummer night",
                "messages" to mapOf("m1" to mapOf("text" to "Light!"), "m2" to mapOf("text" to "Warmth!"))))
        // The fragment's refresh listener asks for the holiday again, so m2 appears.
        pull(main.findViewById(R.id.swipeRefresh))
        Host.waitFor { "Warmth!" in Host.texts(main) }
    }

    @Test
    fun tagFiltersAndPersonalisesTheMessages() {
        data("languages/en" to language, "holidays/xmas" to christmas)
        val main = openChristmas()
        assertEquals(listOf("Merry Christmas, my friend!", "Joy", "Peace"),
                Host.texts(main).filter { it.startsWith("Merry") || it in setOf("Joy", "Peace", "For mom") })

        val spinner = main.findViewById<Spinner>(R.id.spinner)
        // Finds the spinner position whose Tag id is mother and selects it, as a user's pick
        // would.
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as com.telnemex.holidaywish.model.firestore.Tag).id == "mother" })
        Host.waitFor { "For mom" in Host.texts(main) }
        // Under mother, m2 is listed first, and m1 takes mom in place of my friend.
        assertEquals(listOf("For mom", "Merry Christmas, mom!", "Joy", "Peace"),
                Host.texts(main).filter { it.startsWith("Merry") || it in setOf("Joy", "Peace", "For mom") })
    }

    @Test
    fun starredMessageIsStoredAndListedFirstUntilUnstarred() {
        data("languages/en" to language, "holidays/xmas" to christmas)
        val main = openChristmas()
        val favorites = Host.graph.favoriteMessageDaoProvider.get()
        // Reads on another thread, since Room refuses main-thread queries.
        fun stored() = Executors.newSingleThreadExecutor().submit<List<String>> { favorites.getFavIdsForHoliday("xmas") }.get()

        // Starring Peace stores m3, and after reopening Peace is listed before Joy.
        rowOf(main, "Peace").findViewById<View>(R.id.favoritesImage).performClick()
        Host.waitFor { stored() == listOf("m3") }
        reopenChristmas(main)
        assertEquals(listOf("Peace", "Joy"), Host.texts(main).filter { it in setOf("Joy", "Peace") })

        // A second tap unstars m3 and deletes its row, and the order returns to Joy, Peace.
        rowOf(main, "Peace").findViewById<View>(R.id.favoritesImage).performClick()
        Host.waitFor { stored().isEmpty() }
        reopenChristmas(main)
        assertEquals(listOf("Joy", "Peace"), Host.texts(main).filter { it in setOf("Joy", "Peace") })
    }

    @Test
    fun editedMessageIsSentBySmsOrEmailAndMarkedSent() {
        data("languages/en" to language, "holidays/xmas" to christmas)
        val main = openChristmas()
        Host.tap(main, "Peace")
        val editor = main.findViewById<EditText>(R.id.etMessage)
        assertEquals("Peace", editor.text.toString())
        editor.setText("Peace on earth")
        // Counted while the first editor is open, to compare at the end once the editor has opened
        // again.
        val listeners = layoutListeners(main)

        Host.tap(main, main.getString(R.string.sms))
        // SMS goes out as a VIEW intent on sms: with the edited text as sms_body.
        val sms = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sms.action)
        assertEquals("sms:", sms.dataString)
        assertEquals("Peace on earth", sms.getStringExtra("sms_body"))

        Host.tap(main, main.getString(R.string.email))
        // Email goes out through a chooser that wraps a message/rfc822 intent carrying the edited
        // text.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", email.type)
        assertEquals("Peace on earth", email.getStringExtra(Intent.EXTRA_TEXT))

        Host.tap(main, main.getString(R.string.back))
        Host.waitFor { "Joy" in Host.texts(main) }
        val sent = Host.graph.logMessageDaoProvider.get()
        // Leaving the editor logs m3 as sent, and after reopening its row shows the sent icon.
        assertEquals(listOf("m3"), Executors.newSingleThreadExecutor().submit<List<String>> { sent.getSentIdsForHoliday("xmas") }.get())
        reopenChristmas(main)
        val sentIcon = rowOf(main, "Peace").findViewById<ImageView>(R.id.sentImage).drawable
        assertEquals(R.drawable.message_sent, shadowOf(sentIcon).createdFromResId)
        Host.tap(main, "Peace") // the edit screen again: its keyboard watch replaces the last one's
        assertEquals(listeners, layoutListeners(main))
    }

    @Test
    fun nextOpensTheCardEditorWithTheEditedText() {
        data("languages/en" to language, "holidays/xmas" to christmas)
        val main = openChristmas()
        Host.tap(main, "Joy")
        main.findViewById<EditText>(R.id.etMessage).setText("Joy to the world")
        Host.tap(main, main.getString(R.string.next))

        val card = shadowOf(main).nextStartedActivity
        // Next starts the card editor with the edited text, not the stored one, as its message
        // extra.
        assertEquals(CardEditorActivity::class.java.name, card.component!!.className)
        assertEquals("Joy to the world", card.getStringExtra("message"))
    }
}
