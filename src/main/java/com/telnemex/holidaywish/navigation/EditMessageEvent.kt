/*
 * Holds a holiday id, a message id and the message text; being a data class, it compares by value.
 */
package com.telnemex.holidaywish.navigation

data class EditMessageEvent(val holidayId: String, val messageId: String, val message: String)
