/*
 * Models the annual library screen as loading, success or error state. Only Success supplies a
 * background and header; the other states fall back to a null background and an empty title.
 */
package hk.norrezo.feature.profile.library.annual

import hk.norrezo.feature.profile.library.component.BackgroundUiState
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.component.row.ModuleUiState

sealed class AnnualUiState {
    open val backgroundUiState: BackgroundUiState? = null
    /**
     * Derived on each read from the Success header, so Loading.title and any Error's title are
     * both "".
     */
    val title: String
        get() = when (this) {
            is Success -> headerUiState.title
            else -> ""
        }

    data object Loading : AnnualUiState()
    data class Success(
        override val backgroundUiState: BackgroundUiState,
        val headerUiState: HeaderUiState,
        val moduleUiStates: List<ModuleUiState>? = null
    ) : AnnualUiState()

    data class Error(val errorUiState: ErrorUiState) : AnnualUiState()

    /**
     * Every flag defaults to false and the subtitle to null unless set.
     */
    data class HeaderUiState(
        val title: String = "",
        val subtitle: String? = null,
        val downloadEnabled: Boolean = false,
        val favouriteEnabled: Boolean = false,
        val shuffleEnabled: Boolean = false,
    )
}
