/*
 * Loads an icon into an ImageView through the app's Glide API, wrapping the URL in an HwImage of
 * type Icon.
 */
package com.telnemex.holidaywish.ui.common

import android.widget.ImageView
import com.telnemex.holidaywish.WishesApp
import com.telnemex.holidaywish.glide.GlideApp
import com.telnemex.holidaywish.glide.HwImage
import com.telnemex.holidaywish.repository.StorageRepository

class FirebaseIconBindings(storageRepository: StorageRepository) {

    fun loadIcon(imageView: ImageView, url: String?) {
        // With a null URL no request is made, so a reused ImageView keeps its previous image.
        url?.let { it ->
            GlideApp.with(WishesApp.getApp()).load(HwImage(it, HwImage.Type.Icon))
                    .into(imageView)
        }
    }
}
