/*
 * Holds the cover's image source and expanded flag, which defaults to expanded.
 */
package hk.norrezo.feature.audioplayer.ui

data class AlbumCoverUiState(
    val thumbnail: String? = null,
    val expand: Boolean = true
)
