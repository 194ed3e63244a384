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
    private val adsController: AdsUiController
) : ViewModel() {

    val viewData = MessageListViewData()

    private var holidayData: HolidayData? = null

    private var displayMessages: List<DisplayMessage> = emptyList()

    init {
        viewData.holiday.observeForever { hinfo: HolidayInfo? ->
            if (hinfo != null) {
                viewData.viewState.value = ViewState.Loading;

                // When the load fails, task.result throws, and the exception passes through both
                // continuations, so the complete listener reports Error.
                dataRepository.fetchHoliday(hinfo.categoryId)
                    .continueWith(appExecutors.mainThread, Continuation<HolidayData, HolidayData?> { task ->
                        val hd = task.result

                        if (hd != null) {
                            holidayData = hd
                            emitHolidayInfo(hd, hinfo)
                            publishTagData(hd, hinfo)
                        }

                        return@Continuation hd
                    })
                    .continueWith(appExecutors.diskIO) {
                        val hd = it.result
                        if (hd != null) {
                            displayMessages = buildDisplayMessages(hd)
                            rebuildMessageList()
                        }
                    }.addOnCompleteListener {
                        viewData.viewState.postValue( if (it.exception != null) {
                            Timber.d(it.exception, "Could not get holiday data for ${hinfo.categoryId}")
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
        return when {
            message.tags.contains(tag) -> 1
            // These match the literal strings "${tag}", "$tag" and "{tag}", so a message with a
            // placeholder tag ranks 2 for every selected tag.
            message.tags.contains("\${tag}") -> 2
            message.tags.contains("\$tag") -> 2
            message.tags.contains("{tag}") -> 2
            message.tags.isEmpty() -> 3
            else -> 100
        }
    }

    private fun emitHolidayInfo(hd: HolidayData, hinfo: HolidayInfo) {
        val name = if (hd.name.isNullOrBlank()) hinfo.name else hd.name
        val icon = if (hd.icon.isNullOrBlank()) hinfo.icon ?: "" else hd.icon

        viewData.selectedHoliday.value = HolidayInfo(hinfo.categoryId, name, icon, hinfo.tag)
    }

    private fun buildDisplayMessages(hd: HolidayData): List<DisplayMessage> {
        val favorites = favoriteMessageDao.getFavIdsForHoliday(hd.id)
        val sent = logMessageDao.getSentIdsForHoliday(hd.id)

        return hd.messages.map { msg ->
            DisplayMessage(
                msg.id, msg.text, msg.text, msg.tags,
                favorites.contains(msg.id), sent.contains(msg.id), 0
            )
        }
    }

    private fun publishTagData(
        hd: HolidayData,
        hinfo: HolidayInfo
    ) {
        if (hd.tags.isEmpty()) {
            viewData.tags.value = emptyList()
        } else {
            val allTag = Tag(
                WishesApp.getApp().getString(R.string.all),
                hd.attributes
            )
            // The "All" tag is always first and carries the holiday's own attributes; the other
            // tags sort case-insensitively.
            viewData.tags.value =
                listOf(allTag) + hd.tags.sortedBy { it.id.lowercase(Locale.getDefault()) }
            // Tag matching here ignores case; if the tag is not found, selectedTag becomes null
            // and no tag filter applies.
            viewData.selectedTag.value =
                hinfo.tag?.let { hd.tags.firstOrNull { tag -> tag.id.equals(hinfo.tag, true) } }
        }
    }

    fun toggleFavorite(msg: DisplayMessage, isFavorite: Boolean, refresher: ItemRefresher) {

        viewModelScope.launch(Dispatchers.IO) {
            if (isFavorite) {
                // add to favs
                favoriteMessageDao.save(FavoritesMessage(msg.id, holidayData!!.id, true))
            } else {
                favoriteMessageDao.deleteFavorite(msg.id)
            }
            msg.isFavorite = isFavorite

            // The item refresh is switched to Main because it touches the UI.
            viewModelScope.launch(Dispatchers.Main) {
                refresher.refreshItem(msg)
            }

        }

    }

    private fun rebuildMessageList() {
        val hd = holidayData;
        if (hd != null && displayMessages.isNotEmpty()) {
            val tag = viewData.selectedTag.value

            if (hd.attributes.isNotEmpty()) {
                // Kotlin map plus lets the right side win, so the selected tag's attributes
                // override holiday attributes with the same key.
                val attrMap = hd.attributes.let { if (tag != null) it+tag.attr else it}
                val sub = StrSubstitutor(attrMap)

                displayMessages.forEach {
                    // Substitution always starts from templateText, so switching tags re-renders
                    // from the unsubstituted text rather than from the previous result.
                    it.text = sub.replace(it.templateText);
                }
            }

            displayMessages.forEach {
                // With no tag selected, the placeholder key matches no real tag, so only untagged
                // messages (rank 3) and placeholder-tagged messages (rank 2) are shown.
                it.compareKey = rankTagMatch(it, tag?.id?.lowercase(Locale.getDefault()) ?: "zz_no_tag_here")

            }

            // Rank comes first, then favorites ahead of the rest (false sorts before true), then
            // higher ids first.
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

            val adInfrequency = adsController.type
            val toLoad = ArrayList<AdItem>()
            val newList = ArrayList<Any>()

            // an ad goes before every (adInfrequency + 1)-th message
            sortedMessages.forEachIndexed { index, displayMessage: DisplayMessage ->
                if (index % (adInfrequency + 1) == adInfrequency) {
                    val item = AdItem(WishesApp.getApp(), adsController.categoryId)
                    newList.add(item)
                    toLoad.add(item)
                }
                newList.add(displayMessage)
            }

            // loadAds is sent to the main thread because this method can run on the disk executor.
            appExecutors.mainThread.execute {
                adsController.loadAds(toLoad)
            }

            viewData.messages.postValue(newList)
        }
    }

    fun selectTag(item: Tag) {
        selectTagById(item.id)
    }

    fun selectTagById(item: String?) {
        if (item.equals(viewData.selectedTag.value?.id, true)) {
            // same tag
            return
        }

        // This lookup is case-sensitive, unlike the same-tag check above.
        val d = viewData.tags.value?.firstOrNull { it.id == item }

        if (d != null) {
            viewData.selectedTag.value = d
            rebuildMessageList()
        } else {
            if (viewData.selectedTag.value == null ) {
                // ignore case when the tag is not found at all (initial value)
            }
        }
    }

    fun selectHoliday(item: HolidayInfo) {
        viewData.holiday.postValue(item)
    }

}
