package com.telnemex.holidaywish.common.locale

import android.content.Context
import com.telnemex.holidaywish.controllers.PrefsController
import java.util.Locale

/**
 * Applies the language that PrefsController saved (or the device's default) to the context's
 * resources, in place.
 */
object LocaleManager {

    fun applySavedLocale(context: Context) {
        // When the "lang" key is missing, the device's default language is used.
        val language = context.getSharedPreferences("VersionsPrefs", Context.MODE_PRIVATE)
            .getString("lang", null) ?: PrefsController.detectDefaultLanguage()
        val locale = Locale(language)
        // This also sets the JVM default, which formatting done without a context relies on.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
