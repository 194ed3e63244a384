/*
 * Describes a language by name, with an optional flag image in Firebase Storage and its
 * categories.
 */
package com.telnemex.holidaywish.model.firestore

import com.google.firebase.storage.StorageReference

data class Language(
        val id: String,
        val name: String,
        val flag: StorageReference?,
        val categoryList: List<Category>,
        override val display: String?) : DisplayFiltered
