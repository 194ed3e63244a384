package com.telnemex.holidaywish.ui.card.editors

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData

import com.telnemex.holidaywish.model.firestore.CardImage
import com.telnemex.holidaywish.repository.FirebaseDataRepository
import com.telnemex.holidaywish.repository.StorageRepository

import java.util.HashMap

import javax.inject.Inject

/**
 * Sticker picker reusing the image editor, with images taken from cardImages.getStickers(). The card
 * item comes from navigation arguments only, with no saved-state restore.
 */
class StickerEditorSelectorFragment: ImageEditorFragment() {

    override fun getImages(): LiveData<List<CardImage>> {
        return cardImages.getStickers()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cardItem = StickerEditorSelectorFragmentArgs.fromBundle(arguments!!).cardItem
    }

    @Inject lateinit var firebaseRepository: FirebaseDataRepository
    @Inject lateinit var storageRepository: StorageRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inherited buttons are hidden, so tapping an image is the only way to choose.
        hideButtons()
    }

    private var viewCache: HashMap<Int, View?>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    // Looks views up once and keeps them until the fragment's view is destroyed
    override fun getCachedView(idRes: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var cachedView = viewCache!![idRes]
        // A null entry, either absent or not found, triggers a fresh findViewById. Without a view,
        // null is returned and nothing is cached.
        if(cachedView == null) {
            val rootView = view ?: return null
            cachedView= rootView.findViewById(idRes)
            viewCache!![idRes] = cachedView
        }

        return cachedView
    }

    /**
     * The cache is cleared so a new view hierarchy is looked up afresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
