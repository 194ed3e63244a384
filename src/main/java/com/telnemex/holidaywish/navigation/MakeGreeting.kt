/*
 * Holds a message with its own id and holiday id, and implements Serializable so Java
 * serialization can carry it.
 */
package com.telnemex.holidaywish.navigation

import java.io.Serializable

data class MakeGreeting(val message: String, val messageId: String, val messageHolidayId: String) : Serializable
