/*
 * Maps image file names to Firebase Storage references under fixed top-level folders, one folder
 * per kind of image. Building a reference only describes a location and does not contact the
 * server.
 */
package com.telnemex.holidaywish.repository

import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

@Suppress("MemberVisibilityCanBePrivate")
class StorageRepository(val storage: FirebaseStorage) {

    fun getFrameStorageRef(name: String): StorageReference {
        return storage.getReference("frames").child(name)
    }

    fun getBorderStorageRef(name: String): StorageReference {
        return storage.getReference("borders").child(name)
    }

    fun getStickerStorageRef(name: String): StorageReference {
        return storage.getReference("stickers").child(name)
    }

    fun getIconStorageRef(icon: String?): StorageReference? {
        // A null icon name gives a null reference, and buildLanguage stores that null reference in
        // the Language.
        return icon?.let { storage.getReference("icons").child(it) }
    }

    companion object {
        /**
         * This uses the default FirebaseStorage instance, not the storage passed to the
         * constructor.
         */
        fun getReferenceForPath(path: String): StorageReference {
            return FirebaseStorage.getInstance().getReference(path)
        }
    }
}
