/*
 * Models the concert profile screen as exactly one of Loading, Success or Error, with Success
 * carrying the header, optional modules, the function bar and the more-menu state. Base-class
 * defaults let callers read showMore, moreUiState and title without first checking the subtype.
 */
package hk.norrezo.ui.screen.profile.concert

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.ui.screen.profile.components.ErrorUiState
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState

sealed class ConcertUiState {
    /**
     * Only Success overrides this, and it defaults to true, so Loading and Error keep false.
     */
    open val showMore: Boolean = false
    open val moreUiState: MoreUiState = MoreUiState.None
    /**
     * Any state other than Success yields an empty MultiLanguage instead of null.
     */
    val title: MultiLanguage
        get() = (this as? Success)?.headerUiState?.title ?: MultiLanguage()

    data object Loading : ConcertUiState()

    data class Success(
        val headerUiState: HeaderUiState,
        val moduleUiStates: List<ModuleUiState>? = null,
        val functionBarUiState: FunctionBarUiState,
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState,
    ) : ConcertUiState()

    data class Error(val errorUiState: ErrorUiState) : ConcertUiState()

    data class HeaderUiState(
        val thumbnail: String? = null,
        val title: MultiLanguage = MultiLanguage(),
        val artistThumbnail: String? = null,
        val artistName: String = "",
    )

    data class FunctionBarUiState(
        val isFavourite: Boolean = false,
        val favouriteEnabled: Boolean = false,
        val shuffleEnabled: Boolean = false,
    )

    sealed class MoreUiState {
        // This is the base-class moreUiState value that Loading and Error inherit.
        data object None : MoreUiState()

        data class Default(
            val title: MultiLanguage = MultiLanguage(),
            val subtitle: String = "",
            val thumbnail: String? = null,
            val addToPlaylistEnabled: Boolean = false,
        ) : MoreUiState()
    }
}
