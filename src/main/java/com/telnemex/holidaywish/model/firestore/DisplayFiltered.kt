/*
 * Gives categories, languages and holiday list items a shared nullable display value.
 */
package com.telnemex.holidaywish.model.firestore

interface DisplayFiltered {
    val display: String?
}
