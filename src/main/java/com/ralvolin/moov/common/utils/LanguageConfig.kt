/*
 * Picks the app's UI locale. A LANGUAGE boolean in private preferences chooses English or Hong
 * Kong Chinese, and when nothing is stored the system locale decides.
 */
package com.ralvolin.moov.common.utils

import android.content.Context
import android.content.SharedPreferences

import java.util.Locale

class LanguageConfig(context: Context) {
    private val sharedPreferences: SharedPreferences

    init { sharedPreferences = context.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE) }

    fun locale(): Locale { return if (isEnglish) Locale.ENGLISH else Locale("zh", "HK") }

    val isEnglish: Boolean
    get() {
        // Stored choice wins; the system check only supplies the default.
        return sharedPreferences.getBoolean("LANGUAGE", isSystemEnglish)
    }

    val isSystemEnglish: Boolean
        get() {
            var result = false
            try {
                val locale = Locale.getDefault()
                // Compares the language alone, so en_GB and en_US both count as English.
                result = locale.language == "en"
            } catch (e: Exception) {
            }
            return result
        }
}
