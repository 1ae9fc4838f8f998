/*
 * Shows the app's current language on the language settings screen and applies the user's choice.
 * uiState follows LanguageManager's language flow, and switchLanguage writes through the same
 * manager, then reads the value back and records it as an analytics user property.
 */
package hk.norrezo.feature.setting.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Language
import hk.norrezo.feature.analytics.logUserProperty
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val languageManager: LanguageManager,
    private val navController: NavControllerProvider,
) : ViewModel() {
    /**
     * Lazily starts collecting on the first subscriber and keeps collecting for the ViewModel's
     * lifetime, so readers get the default LanguageUiState() until the manager emits.
     */
    val uiState: StateFlow<LanguageUiState> = languageManager.language.map { language ->
        LanguageUiState(language = language)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = LanguageUiState()
    )

    fun onNavigation() {
        navController.run { it.popBackStack() }
    }

    fun switchLanguage(language: Language) {
        languageManager.update(language)

        // Report the language actually in effect after the update
        val currentLanguage = languageManager.language()
        // This when expression covers each Language value, so adding a language fails to compile
        // until it gets a code here.
        val langCode = when (currentLanguage) {
            Language.English -> "en-us"
            Language.TraditionalChinese -> "zh-hk"
        }
        logUserProperty("app_language", langCode)
    }
}
