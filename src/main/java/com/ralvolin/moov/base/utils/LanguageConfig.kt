/*
 * Works out the app's display language from the AppCompat application locales, falling back to the
 * device locale, and exposes it as a Language value, a state flow and a locale query string. At
 * construction, a legacy boolean "LANGUAGE" preference is turned into application locales once and
 * then removed. update sets new application locales and pushes the recomputed language into the
 * flow. If locales change some other way, init must be called to bring the flow back in line.
 */
package com.ralvolin.moov.base.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import hk.norrezo.core.common.base.ILanguageProvider
import hk.norrezo.core.model.Language
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

final class LanguageConfig(context: Context) : ILanguageProvider {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE)
    }
    /**
     * Property initialisers run before the init block, so this first value is read before any
     * legacy migration takes place.
     */
    val language: MutableStateFlow<Language> = MutableStateFlow(lang())

    init {
        // migrate the legacy boolean language setting to application locales
        if (sharedPreferences.contains("LANGUAGE")) {
            val wasEnglish = sharedPreferences.getBoolean("LANGUAGE", false)
            val languageTags = if (wasEnglish) "en" else "zh-TW"
            val localeList = LocaleListCompat.forLanguageTags(languageTags)
            AppCompatDelegate.setApplicationLocales(localeList)
            sharedPreferences.edit().remove("LANGUAGE").apply()
            // Refreshes the flow so it reflects the locales that the migration just set.
            init()
        }
    }

    val isEnglish: Boolean
        get() {
            val locales = AppCompatDelegate.getApplicationLocales()
            val languageTag = locales.toLanguageTags()
            // A blank tag means no app-specific locale is set, so the device decides. Otherwise
            // any tag containing "en" counts as English, so "en" gives true and "zh-TW" or "zh-HK"
            // gives false.
            return if (languageTag.isBlank()) isSystemEnglish() else languageTag.contains("en")
        }

    private fun isSystemEnglish(): Boolean {
        return try {
            Locale.getDefault().language == "en"
        } catch (e: Exception) {
            false
        }
    }

    fun init() {
        language.value = lang()
    }

    override fun lang(): Language {
        return if (isEnglish) {
            Language.English
        } else {
            Language.TraditionalChinese
        }
    }

    override fun langFlow(): Flow<Language> {
        return language
    }

    override fun localeParams(): String {
        return if (isEnglish) {
            "en_US"
        } else {
            "zh_HK"
        }
    }

    override fun update(language: Language) {
        val locales = when (language) {
            Language.English -> LocaleListCompat.forLanguageTags("en")
            // The migration writes zh-TW and this writes zh-HK; both count as non-English, so
            // lang() returns TraditionalChinese for either.
            Language.TraditionalChinese -> LocaleListCompat.forLanguageTags("zh-HK")
        }

        AppCompatDelegate.setApplicationLocales(locales)
        this.language.value = lang()
    }
}
