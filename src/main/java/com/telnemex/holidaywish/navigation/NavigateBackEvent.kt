/*
 * An empty class with no fields, so instances differ only by type.
 */
package com.telnemex.holidaywish.navigation

class NavigateBackEvent
