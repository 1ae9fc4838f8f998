/*
 * Tracks whether the app shows English or Traditional Chinese and publishes the answer as a state
 * flow. The answer comes from the per-app locales set through AppCompat. When none are set, it
 * falls back to the device default locale. update writes new app locales and then reads them back,
 * so the flow holds what AppCompat reports rather than the argument.
 */
package hk.norrezo.core.common.base.setting

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import hk.norrezo.core.model.Language
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class LanguageManager @Inject constructor() {
    /**
     * Computed once at construction, so it changes only when init or update runs.
     */
    val language = MutableStateFlow(language())

    private val isSystemEnglish: Boolean
        get() {
            return try {
                val language = Locale.getDefault().language
                if (language == "en") true else false
            } catch (e: Exception) {
                false
            };

        }

    fun init() {
        language.value = language()
    }

    fun isEnglish(): Boolean {
        val locales = AppCompatDelegate.getApplicationLocales().toLanguageTags()
        return if (locales.isBlank()) {
            isSystemEnglish
        } else locales.startsWith("en")
    }

    fun language(): Language {
        return if (isEnglish()) Language.English else Language.TraditionalChinese
    }

    fun localeParams(): String {
        return if (isEnglish()) "en_US" else "zh_HK"
    }

    fun update(language: Language) {
        val locales = LocaleListCompat.forLanguageTags(when (language) {
            Language.English -> "en"
            Language.TraditionalChinese -> "zh-HK"
        })
        AppCompatDelegate.setApplicationLocales(locales)
        this.language.value = language()
    }

}
