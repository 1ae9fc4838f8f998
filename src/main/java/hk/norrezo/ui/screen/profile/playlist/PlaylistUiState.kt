/*
 * Models the playlist screen as loading, error, or success, where success carries header data,
 * optional module rows and the overflow menu state. Only Success overrides showMore and
 * moreUiState, so Loading and Error keep false and None.
 */
package hk.norrezo.ui.screen.profile.playlist

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState

sealed class PlaylistUiState {
    open val showMore: Boolean = false
    open val moreUiState: MoreUiState = MoreUiState.None

    data class Success(
        val headerUiState: HeaderUiState,
        val moduleUiStates: List<ModuleUiState>? = null,
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState,
    ) : PlaylistUiState()

    data object Loading : PlaylistUiState()
    data class Error(val errorUiState: ErrorUiState) : PlaylistUiState()

    data class HeaderUiState(
        val thumbnail: String? = null,
        val title: MultiLanguage = MultiLanguage(),
        val subtitle: MultiLanguage = MultiLanguage(),
        val text: MultiLanguage? = null,

        val downloadEnabled: Boolean = false,
        val isFavourite: Boolean = false,
        val favouriteEnabled: Boolean = false,
        val shuffleEnabled: Boolean = false,
        val searchBarEnabled: Boolean = false,
    )

    sealed class MoreUiState {
        data object None : MoreUiState()
        data class Default(
            val title: MultiLanguage = MultiLanguage(),
            val thumbnail: String? = null,
            val unDownloadEnabled: Boolean = false,
            val autoDownloadEnabled: Boolean = false,
            val addToPlaylistEnabled: Boolean = false,
        ) : MoreUiState()
    }

    /**
     * Non-Success states give an empty MultiLanguage rather than null, so callers need no null
     * check.
     */
    val title: MultiLanguage
        get() = when (this) {
            is Success -> this.headerUiState.title
            else -> MultiLanguage()
        }

    /**
     * Returns null for non-Success states or a null moduleUiStates; otherwise one element per
     * module, so modules [audio, other, video] yield [audio.uiState, Unit, video.uiState], keeping
     * positions aligned.
     */
    fun getProducts(): List<Any>? {
        return when (this) {
            is Success -> this.moduleUiStates?.map {
                when (it) {
                    is ModuleUiState.AudioRowUiState -> it.uiState
                    is ModuleUiState.VideoRowUiState -> it.uiState
                    else -> Unit
                }
            }

            else -> null
        }
    }
}
