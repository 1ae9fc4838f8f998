/*
 * Holds the toolbar's state; by default it has no media and is not playing.
 */
package hk.norrezo.feature.audioplayer.ui

data class ToolbarUiState(
    val mediaId: String? = null,
    val playing: Boolean = false,
)
