/*
 * Holds a single boolean, cleanAll, and has no methods.
 */
package com.telnemex.holidaywish.navigation

class ShowHistoryEvent(val cleanAll: Boolean)
