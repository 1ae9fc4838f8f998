/*
 * Holds display state for a playlist's overflow menu: text, optional thumbnail, and per-action
 * enable flags.
 */
package hk.norrezo.feature.profile.library.playlist.more

data class PlaylistMoreUiState(
    val title: String = "",
    val subtitle: String = "",
    val thumbnail: String? = null,
    val enableAddToPlaylist: Boolean = true,
    val enableAutoDownload: Boolean = false,
    val enableShare: Boolean = true,
)
