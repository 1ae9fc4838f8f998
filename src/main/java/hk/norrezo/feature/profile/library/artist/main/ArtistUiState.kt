/*
 * Models the artist screen as loading, error or success; the base class gives a null background,
 * showMore false and MoreUiState.None, overridden only by Success, so callers can read them
 * without checking the variant.
 */
package hk.norrezo.feature.profile.library.artist.main

import hk.norrezo.feature.profile.library.component.BackgroundUiState
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.component.row.ModuleUiState

sealed class ArtistUiState {
    open val backgroundUiState: BackgroundUiState? = null
    /**
     * Success overrides this with a default of true.
     */
    open val showMore: Boolean = false
    open val moreUiState: MoreUiState = MoreUiState.None

    /**
     * None carries no data; Default carries a title, empty by default, and an optional thumbnail.
     */
    sealed class MoreUiState {
        data object None : MoreUiState()
        data class Default(
            val title: String = "",
            val thumbnail: String? = null,
        ) : MoreUiState()
    }

    data object Loading : ArtistUiState()

    data class Error(
        val errorUiState: ErrorUiState
    ) : ArtistUiState()

    data class Success(
        override val backgroundUiState: BackgroundUiState,
        val headerUiState: HeaderUiState,
        val moduleUiStates: List<ModuleUiState>? = null,
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState,
    ) : ArtistUiState()

    data class HeaderUiState(
        val thumbnail: String? = null,
        val title: String = "",
        val isFavourite: Boolean = false,
        val shuffleEnabled: Boolean = false,
    )

    /**
     * Header title for Success, empty string for Loading and Error.
     */
    val title get() = if (this is Success) headerUiState.title else ""
}
