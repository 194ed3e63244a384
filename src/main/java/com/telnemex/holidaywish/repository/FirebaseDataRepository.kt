/*
 * Reads Firestore documents and hands them to FirebaseDataConverter, returning the converted
 * models as Tasks. Each fetch chains continueWith onto a document get(). Throwing inside that
 * continuation makes the returned Task fail, so callers see a failed read and a conversion error
 * in the same way. The languages collection is exposed as observable live data instead of a single
 * fetch.
 */
package com.telnemex.holidaywish.repository

import com.telnemex.holidaywish.model.firestore.CardImages
import com.telnemex.holidaywish.model.firestore.Category
import com.telnemex.holidaywish.model.firestore.HolidayData
import com.telnemex.holidaywish.model.firestore.Language
import com.telnemex.holidaywish.ui.firebase.FirestoreCollectionLiveData
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseDataRepository(
        private val firebaseFirestore: FirebaseFirestore,
        val converter: FirebaseDataConverter
) {
    init {
        FirebaseRemoteConfig.getInstance()
    }

    fun fetchLanguageCategories(lang: String): Task<List<Category>> {
        // A language ID that does not exist still returns a snapshot, but its data is null, so
        // data!! on the next lines throws and fails the task.
        return firebaseFirestore.document("languages/$lang").get().continueWith {
            if (!it.isSuccessful || it.result == null) {
                throw IllegalStateException("Could not find language: $lang")
            }
            // The whole Language is built, but only its category list is returned.
            return@continueWith converter.buildLanguage(it.result!!.id, it.result!!.data!!).categoryList
        }

    }

    fun languagesCollection(): FirestoreCollectionLiveData<Language> {
        return FirestoreCollectionLiveData(firebaseFirestore.collection("languages")) { ds ->
            converter.convertLanguage(ds)
        }
    }

    fun fetchHoliday(holidayId: String): Task<HolidayData> {
        return firebaseFirestore.document("holidays/$holidayId").get().continueWith {
            if (!it.isSuccessful || it.result == null) {
                throw IllegalStateException("Could not find holiday: $holidayId")
            }
            // For a missing holiday document, contains() is false, so convertHoliday returns a
            // holiday with an empty name and no messages.
            return@continueWith converter.convertHoliday(it.result!!)
        }
    }

    fun fetchCardImages(): Task<CardImages> {
        // The card image catalogue is a single fixed document in the system collection.
        return firebaseFirestore.document("system/card-images").get().continueWith {
            if (!it.isSuccessful || it.result == null) {
                throw IllegalStateException("Could not find card-images")
            }
            return@continueWith converter.convertCardImages(it.result!!)
        }
    }
}
