/*
 * Models what the profile run screen shows: loading, an error, or loaded content. The base gives a
 * null background and an empty title, which Error and Loading keep and Success overrides.
 */
package hk.norrezo.ui.screen.profile.run

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.ui.screen.profile.components.BackgroundUiState
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState

sealed class RunUiState {
    open val backgroundUiState: BackgroundUiState? = null
    open val title: MultiLanguage = MultiLanguage()

    data class Success(
        override val title: MultiLanguage = MultiLanguage(),
        override val backgroundUiState: BackgroundUiState,
        val thumbnail: String? = null,
        val moduleUiStates: List<ModuleUiState>? = null,
    ) : RunUiState()

    /**
     * Falls back to content-not-available when no specific error is passed.
     */
    data class Error(val errorUiState: ErrorUiState = ErrorUiState.ContentNotAvailable) : RunUiState()

    data object Loading : RunUiState()
}
