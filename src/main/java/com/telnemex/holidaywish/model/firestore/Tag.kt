/*
 * Immutable value pairing an id with a map of string attributes.
 */
package com.telnemex.holidaywish.model.firestore

data class Tag(val id: String, val attr: Map<String, String>)
