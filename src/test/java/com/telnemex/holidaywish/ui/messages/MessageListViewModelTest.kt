/*
 * Checks how MessageListViewModel filters, fills and orders a holiday's messages, both for a
 * selected tag and with a favourite. Each test starts from the same holiday document. Its
 * attributes give default values for the ${} placeholders, each tag can override some of them, and
 * messages may carry tags.
 */
package com.telnemex.holidaywish.ui.messages

import com.telnemex.holidaywish.Host
import com.telnemex.holidaywish.StandInData
import com.telnemex.holidaywish.db.model.FavoritesMessage
import com.telnemex.holidaywish.model.HolidayInfo
import com.telnemex.holidaywish.ui.common.ViewState
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MessageListViewModelTest {

    @Before
    fun start() {
        Host.startProviders()
        Host.freshDatabase()
        StandInData.documents(mapOf("holidays/xmas" to mapOf(
                "name" to "Christmas",
                "attributes" to mapOf("who" to "dear", "wish" to "Merry Christmas"),
                "tags" to mapOf("friend" to mapOf("who" to "my friend"), "mother" to mapOf("who" to "mom")),
                "messages" to mapOf(
                        "m1" to mapOf("text" to "\${wish}, \${who}!", "tags" to listOf("\${tag}")),
                        "m2" to mapOf("text" to "Only for mom", "tags" to listOf("mother")),
                        "m3" to mapOf("text" to "To a friend", "tags" to listOf("friend")),
                        "m4" to mapOf("text" to "For everyone"),
                        "m5" to mapOf("text" to "Happy holidays")))))
    }

    private fun texts(viewModel: MessageListViewModel): List<String> {
        Host.waitFor { viewModel.viewData.viewState.value == ViewState.Loaded }
        // Keeps only DisplayMessage rows and drops any other kind of row.
        return viewModel.viewData.messages.value!!.filterIsInstance<DisplayMessage>().map { it.text }
    }

    @Test
    fun tagFillsItsAttributesAndHidesOtherTagsMessages() {
        val viewModel = Host.graph.viewModelFactoryProvider.get().create(MessageListViewModel::class.java)
        viewModel.selectHoliday(HolidayInfo("xmas", "Christmas", null, "friend"))

        // The friend message leads. m1 fills who from the friend tag instead of the default
        // "dear", the mother-only message is hidden, and the untagged messages follow.
        assertEquals(listOf("To a friend", "Merry Christmas, my friend!", "Happy holidays", "For everyone"),
                texts(viewModel))
    }

    @Test
    fun favouriteComesFirstAmongMessagesOfItsRank() {
        val dao = Host.graph.favoriteMessageDaoProvider.get()
        // Saves on another thread and waits with get(), so m4 is a favourite before the view model
        // loads.
        Executors.newSingleThreadExecutor().submit { dao.save(FavoritesMessage("m4", "xmas", true)) }.get()
        val viewModel = Host.graph.viewModelFactoryProvider.get().create(MessageListViewModel::class.java)
        viewModel.selectHoliday(HolidayInfo("xmas", "Christmas", null, null))

        // With no tag, both single-tag messages are hidden and m1 keeps "dear". The favourite m4
        // now comes before m5, the reverse of their order in the friend test.
        assertEquals(listOf("Merry Christmas, dear!", "For everyone", "Happy holidays"), texts(viewModel))
    }
}
