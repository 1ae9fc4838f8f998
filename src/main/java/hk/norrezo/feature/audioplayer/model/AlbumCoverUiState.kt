/*
 * Immutable album cover state: optional thumbnail, expanded by default.
 */
package hk.norrezo.feature.audioplayer.model

data class AlbumCoverUiState(
    val thumbnail: String? = null,
    val expand: Boolean = true,
)
