/*
 * One shown message; text, favorite flag and compareKey change in place.
 */
package com.telnemex.holidaywish.ui.messages

data class DisplayMessage(
	val id: String,
	var text: String,
	val templateText: String,
	val tags: Set<String>,
	var isFavorite: Boolean,
	val isSent: Boolean,
	var compareKey: Int
)
