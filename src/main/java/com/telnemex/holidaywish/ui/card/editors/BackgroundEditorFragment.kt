/*
 * Image editor for a card's background. It supplies the backgrounds list to the shared picker,
 * reads the item to edit from its navigation arguments, and hides the delete and move buttons, so
 * a background can only have its image changed.
 */
package com.telnemex.holidaywish.ui.card.editors

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.telnemex.holidaywish.model.firestore.CardImage
import com.telnemex.holidaywish.model.uicard.BackgroundCardItem
import com.telnemex.holidaywish.repository.FirebaseDataRepository
import com.telnemex.holidaywish.repository.StorageRepository

class BackgroundEditorFragment : ImageEditorFragment() {
    lateinit var storageRepository: StorageRepository
    lateinit var firebaseDataRepository: FirebaseDataRepository

    override fun getImages(): LiveData<List<CardImage>> {
        return cardImages.getBackgrounds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base onCreate has set up cardImages. The arguments bundle must be present
        // or the !! throws.
        item = BackgroundEditorFragmentArgs.fromBundle(arguments!!).cardItem
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The buttons are nullable, so any that are absent are skipped rather than crashing.
        deleteButton?.visibility = View.GONE
        moveUpButton?.visibility = View.GONE
        moveDownButton?.visibility = View.GONE


    }
}
