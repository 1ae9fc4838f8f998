/*
 * Models the genre screen's three states as a sealed hierarchy. The base supplies an empty title
 * and a null background, so Error and Loading never have to declare them.
 */
package hk.norrezo.ui.screen.profile.genre

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.ui.screen.profile.components.BackgroundUiState
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState

sealed class GenreUiState {
    open val title: MultiLanguage = MultiLanguage()
    open val backgroundUiState: BackgroundUiState? = null

    /**
     * Success narrows backgroundUiState to a non-null type, so the portrait header can read its
     * path directly.
     */
    data class Success(
        override val title: MultiLanguage = MultiLanguage(),
        override val backgroundUiState: BackgroundUiState,
        val thumbnail: String?,
        val moduleUiStates: List<ModuleUiState>? = null,
    ) : GenreUiState()

    data class Error(val errorUiState: ErrorUiState) : GenreUiState()
    data object Loading : GenreUiState()
}
