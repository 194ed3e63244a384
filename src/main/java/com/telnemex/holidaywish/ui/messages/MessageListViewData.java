/*
 * Groups the LiveData holders for a message list screen: the selected holiday, the current
 * holiday, the message items, a ViewState, the available tags and the selected tag. The fields are
 * public and final, so direct access and the getters return the same holders, and callers change
 * the contents by setting values rather than by replacing fields.
 */
package com.telnemex.holidaywish.ui.messages;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnemex.holidaywish.model.HolidayInfo;
import com.telnemex.holidaywish.model.firestore.Tag;
import com.telnemex.holidaywish.ui.common.ViewState;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MessageListViewData {
    public final MutableLiveData<HolidayInfo> selectedHoliday = new MutableLiveData<>();
    public final MutableLiveData<HolidayInfo> holiday = new MutableLiveData<>();
    /**
     * Starts as an empty list, so observers see a non-null list before any load; the other holders
     * start with no value and return null.
     */
    public final MutableLiveData<List<Object>> messages = new MutableLiveData<>(CollectionsKt.emptyList());
    public final MutableLiveData<ViewState> viewState = new MutableLiveData<>();
    public final MutableLiveData<List<Tag>> tags = new MutableLiveData<>();
    public final MutableLiveData<Tag> selectedTag = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<Tag> getSelectedTag() {
        return selectedTag;
    }

    @NonNull
    public final MutableLiveData<HolidayInfo> getSelectedHoliday() {
        return selectedHoliday;
    }

    @NonNull
    public final MutableLiveData<HolidayInfo> getHoliday() {
        return holiday;
    }

    @NonNull
    public final MutableLiveData<List<Object>> getMessages() {
        return this.messages;
    }

    @NonNull
    public final MutableLiveData<ViewState> getViewState() {
        return this.viewState;
    }

    @NonNull
    public final MutableLiveData<List<Tag>> getTags() {
        return this.tags;
    }
}
