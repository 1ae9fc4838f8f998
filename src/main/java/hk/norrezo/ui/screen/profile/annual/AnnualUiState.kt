/*
 * Models the annual profile screen as one of three states: Loading, Error wrapping an
 * ErrorUiState, or Success carrying header text, images, function-bar toggles and module rows.
 */
package hk.norrezo.ui.screen.profile.annual

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState

sealed class AnnualUiState {
    /**
     * Loading and Error inherit this empty default title; only Success overrides it.
     */
    open val title: MultiLanguage = MultiLanguage()

    data object Loading : AnnualUiState()

    data class Error(val errorUiState: ErrorUiState) : AnnualUiState()

    data class Success(
        override val title: MultiLanguage,
        val subtitle: String? = null,
        val downloadEnabled: Boolean = false,
        val favouriteEnabled: Boolean = false,
        val shuffleEnabled: Boolean = false,
        val thumbnail: String? = null,
        val background: String? = null,
        val moduleUiStates: List<ModuleUiState>? = null,
    ) : AnnualUiState()
}
