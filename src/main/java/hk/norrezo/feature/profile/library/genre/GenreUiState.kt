/*
 * Screen states for a genre page: Loading, Error wrapping an ErrorUiState, or Success carrying a
 * title, a background and optional module rows.
 */
package hk.norrezo.feature.profile.library.genre

import hk.norrezo.feature.profile.library.component.BackgroundUiState
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.component.row.ModuleUiState

sealed class GenreUiState {
    /**
     * These defaults let callers read title and background from any state; only Success overrides
     * them, so Loading and Error give an empty title and a null background.
     */
    open val title: String = ""
    open val backgroundUiState: BackgroundUiState? = null

    data class Success(
        override val title: String = "",
        override val backgroundUiState: BackgroundUiState,
        val moduleUiStates: List<ModuleUiState>? = null
    ) : GenreUiState()

    data class Error(val errorUiState: ErrorUiState) : GenreUiState()
    data object Loading : GenreUiState()
}
