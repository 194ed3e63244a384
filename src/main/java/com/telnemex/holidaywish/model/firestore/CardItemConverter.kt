/*
 * Declares a converter class that keeps a Gson instance private.
 */
package com.telnemex.holidaywish.model.firestore

import com.google.gson.Gson

class CardItemConverter(private val gson: Gson)
