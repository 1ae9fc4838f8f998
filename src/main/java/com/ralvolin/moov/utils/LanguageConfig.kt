/*
 * Decides whether the app uses English: a boolean stored under LANGUAGE in the injected
 * preferences wins, and only when it is absent does the default locale decide.
 */
package com.ralvolin.moov.utils

import android.content.SharedPreferences

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

class LanguageConfig @Inject constructor(@param:Named("setting") private val sharedPreferences: SharedPreferences) {

    val isEnglish: Boolean
        get() = sharedPreferences.getBoolean("LANGUAGE", isDefaultEnglish)

    private val isDefaultEnglish: Boolean
        get() {
            try {
                val systemLocale = Locale.getDefault()
                return systemLocale.language == "en"
            } catch (ignored: Exception) {
            }

            return false
        }
}
