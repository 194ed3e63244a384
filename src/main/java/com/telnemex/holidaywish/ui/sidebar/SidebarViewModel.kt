/*
 * Exposes the language list from the data repository and tracks the selected entry. The selection
 * starts as the listed language whose id matches the saved preference. selectLanguage stores the
 * new id, applies the locale and publishes the choice.
 */
package com.telnemex.holidaywish.ui.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.telnemex.holidaywish.common.locale.LocaleManager
import com.telnemex.holidaywish.controllers.PrefsController
import com.telnemex.holidaywish.model.firestore.Language
import com.telnemex.holidaywish.repository.FirebaseDataRepository
import com.telnemex.holidaywish.repository.StorageRepository

/**
 * The languages of the content, the one in use, and the choice of another.
 */
class SidebarViewModel(
    dataRepository: FirebaseDataRepository,
    private val prefsController: PrefsController,
    private val storageRepository: StorageRepository
) : ViewModel() {

    val languages: LiveData<List<Language>> = dataRepository.languagesCollection()

    private val selected = MediatorLiveData<Language>().apply {
        // Runs on every list emission. When no entry matches the saved id, the value is left as it
        // was, which is unset at first.
        addSource(languages) { list -> list.firstOrNull { it.id == prefsController.language }?.let { value = it } }
    }

    val selectedLanguage: LiveData<Language> = selected

    fun selectLanguage(language: Language) {
        // applySavedLocale is given only the application, not the language, so the new id is
        // stored before it runs.
        prefsController.language = language.id
        LocaleManager.applySavedLocale(prefsController.application)
        selected.value = language
    }
}
