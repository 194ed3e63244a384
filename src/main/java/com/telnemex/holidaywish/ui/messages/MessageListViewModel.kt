/*
 * Loads one holiday's messages and turns them into an ad-interleaved list for the screen, filtered
 * and ordered by the selected tag. Setting viewData.holiday starts a task chain: the holiday is
 * fetched, its name, icon and tags are published on the main thread, then favorite and sent flags
 * are read on the disk executor and the list is rebuilt. Later tag selections rebuild from the
 * cached holidayData and displayMessages without fetching again. The view state goes to Loading,
 * then to Error, NoItems or Loaded when the chain completes.
 */
package com.telnemex.holidaywish.ui.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnemex.holidaywish.AppExecutors
import com.telnemex.holidaywish.R
import com.telnemex.holidaywish.WishesApp
import com.telnemex.holidaywish.ads.AdItem
import com.telnemex.holidaywish.ads.AdsUiController
import com.telnemex.holidaywish.db.FavoriteMessageDao
import com.telnemex.holidaywish.db.LogMessageDao
import com.telnemex.holidaywish.db.model.FavoritesMessage
import com.telnemex.holidaywish.model.HolidayInfo
import com.telnemex.holidaywish.model.firestore.HolidayData
import com.telnemex.holidaywish.model.firestore.Tag
import com.telnemex.holidaywish.repository.FirebaseDataRepository
import com.telnemex.holidaywish.ui.common.ViewState
import com.google.android.gms.tasks.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.text.StrSubstitutor
import timber.log.Timber
import java.util.Locale

class MessageListViewModel(
    private val dataRepository: FirebaseDataRepository,
    private val favoriteMessageDao: FavoriteMessageDao,
    private val logMessageDao: LogMessageDao,
    private val appExecutors: AppExecutors,
    private val adsUiController: AdsUiController
) : ViewModel() {

    val viewData = MessageListViewData()

    /**
     * Stays null until a fetch succeeds; toggleFavorite dereferences it, so favorites can only be
     * toggled after a holiday has loaded.
     */
    private var holidayData: HolidayData? = null

    /**
     * Messages of the current holiday with their flags; rebuildMessageList rewrites each entry's
     * text and compareKey in place.
     */
    private var displayMessages: List<DisplayMessage> = emptyList()

    init {
        // Each non-null holiday value starts a fetch; null values are ignored.
        viewData.holiday.observeForever { holidayInfo: HolidayInfo? ->
            if (holidayInfo != null) {
                viewData.viewState.value = ViewState.Loading;

                // task.result throws if the previous task failed, so a failed fetch fails each
                // later step and only the completion listener sees the exception.
                dataRepository.fetchHoliday(holidayInfo.categoryId)
                    .continueWith(appExecutors.mainThread, Continuation<HolidayData, HolidayData?> { task ->
                        val data = task.result

                        // selectedTag is set here, before the list is built, so the first build
                        // already applies the holiday's preselected tag.
                        if (data != null) {
                            holidayData = data
                            emitHolidayInfo(data, holidayInfo)
                            publishTagData(data, holidayInfo)
                        }

                        return@Continuation data
                    })
                    .continueWith(appExecutors.diskIO) {
                        val data = it.result
                        if (data != null) {
                            displayMessages = buildDisplayMessages(data)
                            rebuildMessageList()
                        }
                    }.addOnCompleteListener {
                        // A successful fetch whose message list is empty shows NoItems rather than
                        // Loaded.
                        viewData.viewState.postValue( if (it.exception != null) {
                            Timber.d(it.exception, "Could not get holiday data for ${holidayInfo.categoryId}")
                            ViewState.Error
                        } else if (displayMessages.isEmpty()) {
                            ViewState.NoItems
                        } else {
                            ViewState.Loaded
                        })
                    }
            }
        }

    }

    // lower rank means a closer match; 100 hides the message
    private fun rankTagMatch(message: DisplayMessage, tag: String): Int {
        // Message tags are compared as stored against the lowercased tag id. For tag id
        // "Birthday", a message tagged "birthday" ranks 1, one tagged "Birthday" ranks 100, and an
        // untagged one ranks 3.
        return when {
            message.tags.contains(tag) -> 1
            // These match messages tagged with the literal text ${tag}, $tag or {tag}, which rank
            // just behind exact matches.
            message.tags.contains("\${tag}") -> 2
            message.tags.contains("\$tag") -> 2
            message.tags.contains("{tag}") -> 2
            message.tags.isEmpty() -> 3
            else -> 100
        }
    }

    /**
     * Values from the fetched holiday win unless they are blank; the icon falls back to an empty
     * string when both are missing.
     */
    private fun emitHolidayInfo(holidayData: HolidayData, holidayInfo: HolidayInfo) {
        val name = if (holidayData.name.isNullOrBlank()) holidayInfo.name else holidayData.name
        val icon = if (holidayData.icon.isNullOrBlank()) holidayInfo.icon ?: "" else holidayData.icon

        viewData.selectedHoliday.value = HolidayInfo(holidayInfo.categoryId, name, icon, holidayInfo.tag)
    }

    private fun buildDisplayMessages(holidayData: HolidayData): List<DisplayMessage> {
        val favorites = favoriteMessageDao.getFavIdsForHoliday(holidayData.id)
        val sent = logMessageDao.getSentIdsForHoliday(holidayData.id)

        // text and templateText start equal, and the compareKey of 0 is replaced on every rebuild.
        return holidayData.messages.map { msg ->
            DisplayMessage(
                msg.id, msg.text, msg.text, msg.tags,
                favorites.contains(msg.id), sent.contains(msg.id), 0
            )
        }
    }

    private fun publishTagData(
        holidayData: HolidayData,
        holidayInfo: HolidayInfo
    ) {
        if (holidayData.tags.isEmpty()) {
            viewData.tags.value = emptyList()
        } else {
            // The leading "All" entry carries the holiday-wide attributes as its attr, so choosing
            // it substitutes only those values.
            val allTag = Tag(
                WishesApp.getApp().getString(R.string.all),
                holidayData.attributes
            )
            viewData.tags.value =
                listOf(allTag) + holidayData.tags.sortedBy { it.id.lowercase(Locale.getDefault()) }
            // The initial tag is matched ignoring case and is null when absent. When the holiday
            // has no tags, selectedTag keeps its previous value.
            viewData.selectedTag.value =
                holidayInfo.tag?.let { holidayData.tags.firstOrNull { tag -> tag.id.equals(holidayInfo.tag, true) } }
        }
    }

    /**
     * The DAO write runs on IO, then isFavorite is mutated in place and the row is refreshed on
     * Main. The new flag only affects ordering at the next rebuild.
     */
    fun toggleFavorite(msg: DisplayMessage, isFavorite: Boolean, refresher: ItemRefresher) {

        viewModelScope.launch(Dispatchers.IO) {
            if (isFavorite) {
                // add to favs
                favoriteMessageDao.save(FavoritesMessage(msg.id, holidayData!!.id, true))
            } else {
                favoriteMessageDao.deleteFavorite(msg.id)
            }
            msg.isFavorite = isFavorite

            viewModelScope.launch(Dispatchers.Main) {
                refresher.refreshItem(msg)
            }

        }

    }

    private fun rebuildMessageList() {
        val data = holidayData
        // Does nothing until a fetch has produced messages.
        if (data != null && displayMessages.isNotEmpty()) {
            val tag = viewData.selectedTag.value

            if (data.attributes.isNotEmpty()) {
                // The tag's attributes are added after the holiday's, so on a shared key the tag
                // value wins. For example, holiday {name: "Friend"} with tag {name: "Mom"} turns
                // "Dear ${name}" into "Dear Mom". Substitution always starts from templateText, so
                // switching tags never compounds earlier replacements.
                val attrMap = data.attributes.let { if (tag != null) it+tag.attr else it}
                val sub = StrSubstitutor(attrMap)

                displayMessages.forEach {
                    it.text = sub.replace(it.templateText);
                }
            }

            displayMessages.forEach {
                // With no tag selected, the sentinel id matches no normal tag, so only untagged
                // messages (rank 3) remain visible.
                it.compareKey = rankTagMatch(it, tag?.id?.lowercase(Locale.getDefault()) ?: "zz_no_tag_here")

            }

            // Rank-100 messages are dropped. The rest are ordered by rank, with favorites first
            // within a rank, then by descending id.
            val sortedMessages =
                displayMessages
                    .filter { it.compareKey < 100 }
                    .sortedWith(
                        compareBy<DisplayMessage>(
                            { it.compareKey },
                            { !it.isFavorite },
                            { it.compareKey })
                            .thenByDescending { it.id }
                    )

            val adInfrequency = adsUiController.nativeListFreq
            val toLoad = ArrayList<AdItem>()
            val newList = ArrayList<Any>()

            // an ad goes before every (adInfrequency + 1)-th message
            sortedMessages.forEachIndexed { index, displayMessage: DisplayMessage ->
                if (index % (adInfrequency + 1) == adInfrequency) {
                    val item = AdItem(WishesApp.getApp(), adsUiController.bannerListAdId)
                    newList.add(item)
                    toLoad.add(item)
                }
                newList.add(displayMessage)
            }

            // Ads are loaded on the main thread and the list is posted, since this method may run
            // on the disk executor.
            appExecutors.mainThread.execute {
                adsUiController.loadAds(toLoad)
            }

            viewData.messages.postValue(newList)
        }
    }

    fun selectTag(item: Tag) {
        selectTagById(item.id)
    }

    fun selectTagById(tagId: String?) {
        // Reselecting the current tag, compared ignoring case, does nothing, as does passing null
        // when no tag is selected.
        if (tagId.equals(viewData.selectedTag.value?.id, true)) {
            // same tag
            return
        }

        // The lookup compares ids exactly; an unknown id leaves both the selection and the list
        // unchanged.
        val tag = viewData.tags.value?.firstOrNull { it.id == tagId }

        if (tag != null) {
            viewData.selectedTag.value = tag
            rebuildMessageList()
        } else {
            if (viewData.selectedTag.value == null ) {
                // ignore case when the tag is not found at all (initial value)
            }
        }
    }

    fun selectHoliday(item: HolidayInfo) {
        // postValue lets this be called from any thread; the observer in init then starts a fresh
        // fetch.
        viewData.holiday.postValue(item)
    }

}
