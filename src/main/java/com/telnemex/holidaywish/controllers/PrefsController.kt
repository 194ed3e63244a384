/*
 * Stores the app language and a side-info flag in the private "VersionsPrefs" SharedPreferences.
 * The language defaults to the device locale's language when it is en, ro, es or it, and to en
 * otherwise. That default is computed once per instance.
 */
package com.telnemex.holidaywish.controllers

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import java.util.Locale
import timber.log.Timber

class PrefsController(
    val application: Application,
) {

    val defaultLanguage: String = detectDefaultLanguage()

    companion object {
        private val supportedLanguages = listOf("en", "ro", "es", "it")

        fun getSupportedLanguages() = supportedLanguages

        fun detectDefaultLanguage(): String {
            val locale = Locale.getDefault()
            var lang = locale.language
            if (!getSupportedLanguages().contains(lang)) {
                lang = "en"
            }
            Timber.e("Default phone lang is %s", lang)
            return lang
        }
    }

    val editor: SharedPreferences.Editor
        get() = prefs.edit()

    var language: String
        get() = prefs.getString("lang", defaultLanguage)!!
        set(langId) {
            // Each read of editor opens a new Editor, so the put and commit must be chained on the
            // same one. commit writes synchronously.
            editor.putString("lang", langId).commit()
        }

    var isSideInfoDisplayed: Boolean
        get() = prefs.getBoolean("displayed_side_info", false)
        set(displayed) {
            editor.putBoolean("displayed_side_info", displayed).commit()
        }

    val prefs: SharedPreferences
        get() = application.getSharedPreferences("VersionsPrefs", Context.MODE_PRIVATE)
}
