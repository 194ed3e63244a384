/*
 * Builds the repositories by hand from FirebaseModule's provider methods, and each test writes its
 * documents through StandInData before reading. Reads return Tasks, and done() idles the main
 * looper so the completion runs, then takes the result. The tests cover a language document
 * becoming categories, a holiday becoming messages, tags and attributes, card images becoming
 * Storage references, and the languages collection following a rewrite of the data.
 */
package com.telnemex.holidaywish.repository

import android.app.Application
import android.os.Looper.getMainLooper
import com.google.android.gms.tasks.Task
import com.jakewharton.threetenabp.AndroidThreeTen
import com.telnemex.holidaywish.StandInData
import com.telnemex.holidaywish.di.core.FirebaseModule
import com.telnemex.holidaywish.di.core.FirebaseModule_FirebaseDataConverterFactory
import com.telnemex.holidaywish.di.core.FirebaseModule_FirebaseFirestoreFactory
import com.telnemex.holidaywish.di.core.FirebaseModule_FirebaseStorageFactory
import com.telnemex.holidaywish.model.firestore.Language
import com.telnemex.holidaywish.model.firestore.Tag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The data layer as the app's graph joins it: FirebaseModule -> repositories -> the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseDataRepositoryTest {

    init {
        // Needed before the converter parses date strings such as 12/25.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication()) // as WishesApp does at start
    }

    private val module = FirebaseModule()
    private val storageRepository = StorageRepository_Factory.newInstance(
            FirebaseModule_FirebaseStorageFactory.provideFirebaseStorage(module))
    private val repository = FirebaseDataRepository_Factory.newInstance(
            FirebaseModule_FirebaseFirestoreFactory.provideFirebaseFirestore(module),
            FirebaseModule_FirebaseDataConverterFactory.provideFirebaseDataConverter(module, storageRepository))

    private fun <T> Task<T>.done(): T {
        shadowOf(getMainLooper()).idle()
        // result throws when the task failed or is still incomplete after idling, and !! fails on
        // a null result.
        return result!!
    }

    /**
     * One category, winter, sorted by "1", holding the given items; the flag file is named after
     * the language.
     */
    private fun language(name: String, items: Map<String, Map<String, String>>) = mapOf(
            "name" to name, "flag" to "$name.png",
            "categoryList" to mapOf("winter" to mapOf("name" to "Winter", "sortBy" to "1", "items" to items)))

    @Test
    fun languageDocumentBecomesCategoriesWithTheirDisplayedItems() {
        StandInData.documents(mapOf("languages/en" to language("English", mapOf(
                "xmas" to mapOf("name" to "Christmas", "date" to "12/25", "icon" to "xmas.png", "tag" to "friend"),
                "eve" to mapOf("name" to "Eve", "category" to "new_year", "date" to "12/31"),
                "draft" to mapOf("name" to "Draft", "display" to "debug")))))

        // Expected: "1" becomes sortBy c1, the debug-only draft is dropped, Eve keeps its own
        // category, Christmas falls back to its id xmas, the icon resolves under /icons/, and
        // 12/25 gives month 12.
        val categories = repository.fetchLanguageCategories("en").done()

        assertEquals(listOf("winter"), categories.map { it.id })
        assertEquals("c1", categories[0].sortBy)
        val items = categories[0].items
        assertEquals(listOf("Christmas", "Eve"), items.map { it.name })
        assertEquals(listOf("xmas", "new_year"), items.map { it.category })
        assertEquals("/icons/xmas.png", items[0].icon!!.buildPath())
        assertEquals(12, items[0].date!!.monthValue)
    }

    @Test
    fun holidayDocumentBecomesMessagesTagsAndAttributes() {
        StandInData.documents(mapOf("holidays/xmas" to mapOf(
                "name" to "Christmas", "icon" to "xmas.png",
                "attributes" to mapOf("who" to "dear"),
                "tags" to mapOf("Friend" to mapOf("who" to "my friend")),
                "messages" to mapOf(
                        "m1" to mapOf("text" to "Hi \${who}", "tags" to listOf("Friend")),
                        "m2" to mapOf("text" to "Hidden", "display" to "debug"),
                        "m3" to mapOf("tags" to listOf("friend"))))))

        // Expected: m2 (debug-only) and m3 (no text) are dropped. The tag name Friend becomes the
        // id friend, both on m1 and in the tag list. The attributes pass through unchanged.
        val holiday = repository.fetchHoliday("xmas").done()

        assertEquals("Christmas", holiday.name)
        assertEquals(listOf("m1"), holiday.messages.map { it.id })
        assertEquals(setOf("friend"), holiday.messages[0].tags)
        assertEquals(listOf(Tag("friend", mapOf("who" to "my friend"))), holiday.tags)
        assertEquals(mapOf("who" to "dear"), holiday.attributes)
    }

    @Test
    fun cardImagesResolveToStorageReferencesInTheirFolders() {
        StandInData.documents(mapOf("system/card-images" to mapOf(
                "backgrounds" to mapOf("snow" to mapOf("small" to "s.png", "large" to "l.png")),
                "borders" to mapOf("gold" to mapOf("small" to "gs.png", "large" to "gl.png")),
                "stickers" to mapOf("star" to mapOf("small" to "ss.png", "large" to "sl.png")))))
        // The file is written where the background's large reference points, so getBytes, with a
        // 1024-byte limit, returns its three bytes.
        StandInData.storageFile("frames/l.png", byteArrayOf(1, 2, 3))

        val images = repository.fetchCardImages().done()

        assertEquals("/frames/s.png", images.backgrounds[0].small.path)
        assertEquals("/borders/gl.png", images.frames[0].large.path)
        assertEquals("/stickers/ss.png", images.stickers[0].small.path)
        assertEquals(listOf<Byte>(1, 2, 3), images.backgrounds[0].large.getBytes(1024).done().toList())
    }

    /**
     * The holidays document sits beside the languages to show it is not listed. observeForever
     * needs no lifecycle owner.
     */
    @Test
    fun languagesCollectionListsTheLanguagesAndFollowsAChange() {
        StandInData.documents(mapOf(
                "languages/en" to language("English", emptyMap()),
                "languages/ro" to language("Romana", emptyMap()),
                "holidays/xmas" to mapOf("name" to "Christmas")))
        val seen = mutableListOf<List<String>>()
        repository.languagesCollection().observeForever { list: List<Language> -> seen.add(list.map { it.name }) }
        shadowOf(getMainLooper()).idle()
        // Only the last emission is checked, since the observer may be called more than once.
        assertEquals(listOf("English", "Romana"), seen.last())

        StandInData.documents(mapOf(
                "languages/en" to language("English (UK)", emptyMap()),
                "languages/ro" to language("Romana", emptyMap())))
        // Advances the main looper two seconds, so delayed work posted after the rewrite can run
        // and deliver the new names.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("English (UK)", "Romana"), seen.last())
    }
}
