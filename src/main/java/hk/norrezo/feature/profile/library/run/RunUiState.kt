/*
 * Represents the run screen's load outcome: loading, a success with title, background and optional
 * modules, or an error that defaults to content not available.
 */
package hk.norrezo.feature.profile.library.run

import hk.norrezo.feature.profile.library.component.BackgroundUiState
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.component.row.ModuleUiState

sealed class RunUiState {

    /**
     * Loading and Error keep these base values, a null background and an empty title; only Success
     * overrides them.
     */
    open val backgroundUiState: BackgroundUiState? = null
    open val title: String = ""

    data object Loading : RunUiState()

    data class Success(
        override val title: String = "",
        override val backgroundUiState: BackgroundUiState,
        val moduleUiStates: List<ModuleUiState>? = null,
    ) : RunUiState()

    data class Error(val errorUiState: ErrorUiState = ErrorUiState.ContentNotAvailable) : RunUiState()

}
