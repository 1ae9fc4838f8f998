/*
 * Sealed family of immutable header models, one per header variant, so a when over HeaderUiState
 * can cover every case without an else branch; each holds plain strings with empty or null
 * defaults.
 */
package hk.norrezo.feature.profile.library.component

sealed class HeaderUiState {
    data class GenreHeaderUiState(
        val title: String? = null,
    ) : HeaderUiState()

    data class ChartHeaderUiState(
        val thumbnail: String? = null,
        val title: String = "",
        val author: String = "",
    ) : HeaderUiState()

    /**
     * A null badges list is a different value from an empty one.
     */
    data class AlbumHeaderUiState(
        val thumbnail: String? = null,
        val title: String = "",
        val artistThumbnail: String? = null,
        val artistName: String = "",
        val badges: List<String>? = null,
    ) : HeaderUiState()

    data class ArtistHeaderUiState(
        val artistName: String = "",
    ) : HeaderUiState()

    /**
     * Unlike ChartHeaderUiState, author here is nullable and defaults to null.
     */
    data class AnnualHeaderUiState(
        val thumbnail: String? = null,
        val title: String = "",
        val author: String? = null,
    ) : HeaderUiState()

    data class PlaylistHeaderUiState(
        val thumbnail: String? = null,
        val title: String = "",
        val author: String = "",
        val text: String? = null,
    ) : HeaderUiState()
}
