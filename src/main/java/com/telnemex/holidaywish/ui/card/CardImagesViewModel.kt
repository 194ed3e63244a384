/*
 * Holds three image lists, backgrounds, frames and stickers, as LiveData, all filled from one
 * fetch through FirebaseDataRepository. Each list starts empty, and loadImages starts the fetch
 * only when none is held. A failed or null result clears loadTask, so a later call tries again.
 */
package com.telnemex.holidaywish.ui.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnemex.holidaywish.model.firestore.CardImage
import com.telnemex.holidaywish.model.firestore.CardImages
import com.telnemex.holidaywish.repository.FirebaseDataRepository
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CardImagesViewModel(private val dataRepository: FirebaseDataRepository) : ViewModel() {
    private val backgrounds = MutableLiveData<List<CardImage>>()
    private val frames = MutableLiveData<List<CardImage>>()
    private val stickers = MutableLiveData<List<CardImage>>()
    /**
     * Non-null while a fetch runs or after one has succeeded, so further loadImages calls return
     * at once.
     */
    var loadTask: Task<CardImages>? = null

    init {
        // Starting with empty lists gives observers a value to read before any load finishes.
        backgrounds.setValue(emptyList())
        frames.setValue(emptyList())
        stickers.setValue(emptyList())
    }

    fun loadImages() {
        if (loadTask != null) {
            return
        }

        loadTask = dataRepository.fetchCardImages()

        loadTask?.addOnCompleteListener(object : OnCompleteListener<CardImages> {
            override fun onComplete(task: Task<CardImages>) {

                // All three lists are set together from the one result.
                if (task.isSuccessful && task.result != null) {
                    backgrounds.setValue(task.result!!.backgrounds)
                    frames.setValue(task.result!!.frames)
                    stickers.setValue(task.result!!.stickers)
                } else {
                    // lets the next call load again
                    loadTask = null
                }
            }
        })

    }

    fun getBackgrounds(): MutableLiveData<List<CardImage>> {
        return backgrounds
    }

    fun getFrames(): MutableLiveData<List<CardImage>> {
        return frames
    }

    fun getStickers(): MutableLiveData<List<CardImage>> {
        return stickers
    }

}
