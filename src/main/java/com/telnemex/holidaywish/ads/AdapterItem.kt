package com.telnemex.holidaywish.ads

/**
 * An item of the holiday and message lists: a row of a category, with an optional tag, of a view
 * type that only ad rows set.
 */
abstract class AdapterItem {
    /**
     * Rows are grouped by categoryId; tag may be null when a row has none.
     */
    abstract val categoryId: String
    abstract val tag: String?
    open val type: Int = 0
}
