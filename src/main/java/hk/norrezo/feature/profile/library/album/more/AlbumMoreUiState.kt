/*
 * Holds the text and option flags; a default instance has empty text, no thumbnail or qualities,
 * and every flag on except auto download.
 */
package hk.norrezo.feature.profile.library.album.more

data class AlbumMoreUiState(
    val title: String = "",
    val subtitle: String = "",
    val thumbnail: String? = null,
    val qualities: String? = null,
    val enableAddToPlaylist: Boolean = true,
    val enableUnDownload: Boolean = true,
    val enableAutoDownload: Boolean = false,
    val enableShare: Boolean = true,
)
