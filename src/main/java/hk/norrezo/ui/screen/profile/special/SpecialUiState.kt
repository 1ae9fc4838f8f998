/*
 * Describes the special profile screen as loading, success or error. The base class gives an empty
 * title and a null background, and Loading and Error keep both. Success must supply both values,
 * with a non-null background, and may carry module rows.
 */
package hk.norrezo.ui.screen.profile.special

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.ui.screen.profile.components.BackgroundUiState
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState

sealed class SpecialUiState {

    open val title: MultiLanguage = MultiLanguage()

    open val backgroundUiState: BackgroundUiState? = null

    data object Loading : SpecialUiState()

    data class Success(
        override val title: MultiLanguage,
        override val backgroundUiState: BackgroundUiState,
        val moduleUiStates: List<ModuleUiState>? = null,
    ) : SpecialUiState()

    data class Error(
        val errorUiState: ErrorUiState,
    ) : SpecialUiState()

}
