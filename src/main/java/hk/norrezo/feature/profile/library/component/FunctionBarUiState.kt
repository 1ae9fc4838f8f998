/*
 * Sealed hierarchy of immutable flag sets, one data class per kind of library screen, so a `when`
 * over FunctionBarUiState can be exhaustive. Every flag defaults to false, so a state built with
 * no arguments has everything off.
 */
package hk.norrezo.feature.profile.library.component

sealed class FunctionBarUiState {
    data class AlbumFunctionBarUiState(
        val downloadEnabled: Boolean = false,
        val isFavourite: Boolean = false,
        val favouriteEnabled: Boolean = false,
        val shuffleEnabled: Boolean = false,
    ) : FunctionBarUiState()

    data class ArtistFunctionBarUiState(
        val isFavourite: Boolean = false,
        val shuffleEnabled: Boolean = false,
    ) : FunctionBarUiState()

    /**
     * Only the playlist variant carries searchBarEnabled.
     */
    data class PlaylistFunctionBarUiState(
        val downloadEnabled: Boolean = false,
        val isFavourite: Boolean = false,
        val favouriteEnabled: Boolean = false,
        val shuffleEnabled: Boolean = false,
        val searchBarEnabled: Boolean = false,
    ) : FunctionBarUiState()

    /**
     * Unlike the album variant, this one has isFavourite but no favouriteEnabled.
     */
    data class AnnualFunctionBarUiState(
        val downloadEnabled: Boolean = false,
        val isFavourite: Boolean = false,
        val shuffleEnabled: Boolean = false,
    ) : FunctionBarUiState()

    /**
     * This variant has no download or shuffle flags.
     */
    data class ConcertFunctionBarUiState(
        val isFavourite: Boolean = false,
        val favouriteEnabled: Boolean = false,
    ) : FunctionBarUiState()
}
