/*
 * Holds the three playlist filter values shown by the filter screen.
 */
package hk.norrezo.feature.filter.collection.playlist

data class PlaylistFilterUiState(
    val sortBy: Int = 0,
    val autoDownloadOnly: Boolean = false,
    val userPlaylistOnly: Boolean = false,
)
