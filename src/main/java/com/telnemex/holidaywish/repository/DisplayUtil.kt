/*
 * Keeps only items whose display value is null, blank or "release" in any letter case, and drops
 * all others.
 */
package com.telnemex.holidaywish.repository

import com.telnemex.holidaywish.model.firestore.DisplayFiltered

object DisplayUtil {

    fun <T : DisplayFiltered> filterDisplayed(list: List<T>): List<T> {
        val filtered = mutableListOf<T>()
        list.forEach {
            if (isDisplayValid(it.display)) {
                filtered.add(it)
            }
        }
        return filtered
    }

    /**
     * For example, "Release" and "  " pass, while "beta" fails.
     */
    fun isDisplayValid(display: String?): Boolean = display.isNullOrBlank()
            || display.equals("release", ignoreCase = true)

    fun isDataDisplayed(data: Map<String, Any?>): Boolean {
        // A non-null value that is not a String throws ClassCastException here.
        return isDisplayValid(data["display"] as String?)
    }

}
