/*
 * Connects the language settings screen to its Hilt-provided view model. It passes the collected
 * UI state down and the model's navigation and language-switch functions up as callbacks.
 */
package hk.norrezo.feature.setting.language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun LanguageRoute(
    model: LanguageViewModel = hiltViewModel(),
) {
    val state: LanguageUiState by model.uiState.collectAsStateWithLifecycle()

    LanguageScreen(
        uiState = state,
        onNavigation = model::onNavigation,
        onSelect = model::switchLanguage,
    )
}
