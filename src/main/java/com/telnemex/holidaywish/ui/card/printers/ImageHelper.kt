/*
 * Sets an ImageView's picture from one of three sources in a card item's image data: a drawable
 * resource id, then a URI string, then a storage key loaded through Glide. Only the storage case
 * may run off the calling thread, on a shared IO scope, and it posts the result back on the main
 * dispatcher.
 */
package com.telnemex.holidaywish.ui.card.printers

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.telnemex.holidaywish.glide.GlideApp
import com.telnemex.holidaywish.model.uicard.ImageData
import com.telnemex.holidaywish.repository.StorageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object ImageHelper {

    /**
     * One scope on the IO dispatcher, shared by the async loads.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    // Blocks the calling thread until Glide has loaded the image from storage.
    private fun loadDrawable(imageData: ImageData, view: ImageView): Drawable = GlideApp
        .with(view.context.applicationContext)
        .load(StorageRepository.getReferenceForPath(imageData.fbaseKey))
        .submit().get()

    fun printImage(imageData: ImageData, view: ImageView, async: Boolean = true) {
        // The branch order sets precedence, so a nonzero resource id wins even if a URI or key is
        // also present. With none of the three, the view keeps whatever it showed before.
        when {
            imageData.drawable != 0 -> {
                view.setImageResource(imageData.drawable)
            }
            imageData.imageUri != null -> {
                view.setImageURI(Uri.parse(imageData.imageUri))
            }
            imageData.fbaseKey != null -> {
                if (async) {
                    scope.launch {
                        // A failed load (a missing key, no network) leaves the view unchanged.
                        val imageDrawable = runCatching { loadDrawable(imageData, view) }.getOrNull() ?: return@launch
                        // View calls must run on the main thread, so the loaded drawable is handed
                        // back there.
                        launch(Dispatchers.Main) {
                            view.setImageDrawable(imageDrawable)
                        }
                    }
                } else {
                    // Blocks the caller until loading ends, and unlike the async path, a load
                    // failure throws out to the caller.
                    view.setImageDrawable(runBlocking(Dispatchers.IO) { loadDrawable(imageData, view) })
                }
            }
        }
    }
}
