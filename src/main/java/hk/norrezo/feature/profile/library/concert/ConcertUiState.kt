/*
 * Represents a concert library screen as one of three states: an error wrapping an ErrorUiState, a
 * loading marker, or a success holding the header, optional modules, function bar and more-menu
 * state. Only Success overrides the base-class showMore and moreUiState defaults. getTitle reads
 * the title from the header when the state is Success.
 */
package hk.norrezo.feature.profile.library.concert

import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.component.row.ModuleUiState

sealed class ConcertUiState {
    data class Error(
        val errorUiState: ErrorUiState,
    ) : ConcertUiState()

    data object Loading : ConcertUiState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data class Success(
        val headerUiState: HeaderUiState,
        val moduleUiStates: List<ModuleUiState>? = null,
        val functionBarUiState: FunctionBarUiState,
        override val showMore: Boolean = true,
        override val moreUiState: MoreUiState,
    ) : ConcertUiState()

    data class HeaderUiState(
        val thumbnail: String? = null,
        val title: String = "",
        val artistThumbnail: String? = null,
        val artistName: String = "",
    )

    data class FunctionBarUiState(
        val isFavourite: Boolean = false,
        val favouriteEnabled: Boolean = false,
        val shuffleEnabled: Boolean = false,
    )

    /**
     * Error and Loading keep this false, but Success defaults it to true.
     */
    open val showMore: Boolean = false

    /**
     * Success must supply its own value, because its constructor gives no default.
     */
    open val moreUiState: MoreUiState = MoreUiState.None

    sealed class MoreUiState {
        data class Default(
            val title: String = "",
            val subtitle: String = "",
            val thumbnail: String? = null,
            val addToPlaylistEnabled: Boolean = false
        ) : MoreUiState()

        data object None : MoreUiState() {
            override fun toString(): String = "None"
        }
    }

    fun getTitle(): String {
        return when {
            // Error and Loading fall through to an empty string, so Loading.getTitle() returns "".
            this is Success -> headerUiState.title
            else -> ""
        }
    }
}
