/*
 * Exposes the app language as screen state and switches it on request, logging the choice to
 * analytics; switches reach the screen through the manager's language stream, not by setting state
 * here.
 */
package hk.norrezo.ui.screen.setting.language

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Language
import hk.norrezo.feature.analytics.logUserProperty
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LanguageViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val languageManager: LanguageManager,
) : BaseViewModel(applicationContext) {

    /**
     * Collection starts with the first subscriber and lasts until viewModelScope ends; before any
     * emission, subscribers see a default LanguageUiState.
     */
    val uiState: StateFlow<LanguageUiState> = languageManager.language
        .map { LanguageUiState(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = LanguageUiState()
        )

    fun switchLanguage(language: Language) {
        languageManager.update(language)
        // Report the selected language as an analytics user property
        val locale = when (languageManager.language()) {
            Language.English -> "en-us"
            Language.TraditionalChinese -> "zh-hk"
        }
        logUserProperty("app_language", locale)
    }
}
