package com.telnemex.holidaywish.repository

/**
 * Field names of a message in a holiday document.
 */
object Columns {
    /**
     * These names must match the field names stored in the documents.
     */
    fun text() = "text"
    fun tags() = "tags"
    fun display() = "display"
}
