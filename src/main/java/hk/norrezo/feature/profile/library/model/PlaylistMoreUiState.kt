/*
 * Holds a playlist's "more" options and is the only subtype that exposes autoDownloadEnabled
 * (default false); add-to-playlist and sharing default to true.
 */
package hk.norrezo.feature.profile.library.model

data class PlaylistMoreUiState(
    override val title: String = "",
    val subtitle: String = "",
    override val thumbnail: String? = null,
    override val addToPlaylistEnabled: Boolean = true,
    override val autoDownloadEnabled: Boolean = false,
    override val shareEnabled: Boolean = true,
    override val shareInstagramEnabled: Boolean = true
) : MoreUiState()
