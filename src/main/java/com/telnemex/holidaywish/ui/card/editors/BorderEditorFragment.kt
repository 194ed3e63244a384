/*
 * Image editor for a card's border. It feeds the frames list into the shared image picker and
 * takes the item to edit from its navigation arguments.
 */
package com.telnemex.holidaywish.ui.card.editors

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.telnemex.holidaywish.model.firestore.CardImage
import com.telnemex.holidaywish.model.uicard.BorderCardItem
import com.telnemex.holidaywish.repository.FirebaseDataRepository
import com.telnemex.holidaywish.repository.StorageRepository

class BorderEditorFragment : ImageEditorFragment() {
    lateinit var firebaseDataRepository: FirebaseDataRepository
    lateinit var storageRepository: StorageRepository

    override fun getImages(): LiveData<List<CardImage>> {
        return cardImages.getFrames()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate runs first, so cardImages is already loading when the item is read.
        item = BorderEditorFragmentArgs.fromBundle(arguments!!).cardItem
    }
}
