/*
 * Holds one holiday's id, name, optional icon, messages, tags and string attributes.
 */
package com.telnemex.holidaywish.model.firestore

data class HolidayData(
        val id: String,
        val name: String,
        val icon: String?,
        val messages: List<Message>,
        val tags: List<Tag>,
        val attributes: Map<String, String>)
