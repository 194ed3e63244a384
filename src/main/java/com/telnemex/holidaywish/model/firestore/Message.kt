/*
 * Holds a message's id, text, set of tags and optional display value.
 */
package com.telnemex.holidaywish.model.firestore

data class Message(
        val id: String,
        val text: String,
        val tags: Set<String>,
        val display: String?)
