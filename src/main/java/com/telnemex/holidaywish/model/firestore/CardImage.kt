/*
 * Holds an image id with Firebase Storage references to its small and large versions.
 */
package com.telnemex.holidaywish.model.firestore

import com.google.firebase.storage.StorageReference

data class CardImage(val id:String,
                     val small:StorageReference,
                     val large: StorageReference)
