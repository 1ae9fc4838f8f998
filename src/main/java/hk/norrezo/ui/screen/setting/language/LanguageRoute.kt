/*
 * Binds the language settings screen to its view model: the UI state flow is collected in a
 * lifecycle-aware way, and the model's back and switch methods become the screen's callbacks.
 */
package hk.norrezo.ui.screen.setting.language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun LanguageRoute(model: LanguageViewModel = hiltViewModel()) {
    ScreenView("setting_language")
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Keying remember on the model keeps the same method references across recompositions until
    // the model instance changes.
    LanguageScreen(
        uiState = uiState,
        onNavigation = remember(model) { model::onBack },
        onSelect = remember(model) { model::switchLanguage },
    )
}
