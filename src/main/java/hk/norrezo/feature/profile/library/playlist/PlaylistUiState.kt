/*
 * Holds a playlist screen's state as loading, error or success; only success carries header data,
 * content rows and a more-menu state, and base-class getters give defaults for the other cases.
 */
package hk.norrezo.feature.profile.library.playlist

import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.component.row.ModuleUiState

sealed class PlaylistUiState {
    open val showMore: Boolean = false
    open val moreUiState: MoreUiState = MoreUiState.None

    /**
     * Audio and video rows map to their inner state and other row kinds to Unit, keeping one entry
     * per row; null unless Success with non-null rows.
     */
    val products
        get() = (this as? Success)?.moduleUiStates?.map {
            when (it) {
                is ModuleUiState.AudioRowUiState -> it.uiState
                is ModuleUiState.VideoRowUiState -> it.uiState
                else -> Unit
            }
        }

    /**
     * Loading and Error yield an empty title.
     */
    val title get() = if (this is Success) headerUiState.title else ""

    data object Loading : PlaylistUiState()

    data class Error(val errorUiState: ErrorUiState) : PlaylistUiState()

    data class HeaderUiState(
        val thumbnail: String? = null,
        val title: String = "",
        val subtitle: String = "",
        val text: String? = null,
        val downloadEnabled: Boolean = false,
        val isFavourite: Boolean = false,
        val favouriteEnabled: Boolean = false,
        val shuffleEnabled: Boolean = false,
        val searchBarEnabled: Boolean = false,
    )

    /**
     * Unlike the base default of false, showMore here defaults to true; moreUiState has no
     * default.
     */
    data class Success(
        val headerUiState: HeaderUiState,
        val moduleUiStates: List<ModuleUiState>? = null,
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState,
    ) : PlaylistUiState()

    sealed class MoreUiState {
        data object None : MoreUiState()

        data class Default(
            val title: String = "",
            val subtitle: String = "",
            val thumbnail: String? = null,
            val unDownloadEnabled: Boolean = false,
            val autoDownloadEnabled: Boolean = false,
            val addToPlaylistEnabled: Boolean = false,
        ) : MoreUiState()
    }
}
