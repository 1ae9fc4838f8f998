/*
 * Holds the three playlist download filter flags, all off by default.
 */
package hk.norrezo.feature.filter.download.playlist

data class PlaylistFilterUiState (
    val autoDownloadOnly: Boolean = false,
    val albumOnly: Boolean = false,
    val playlistOnly: Boolean = false,
)
