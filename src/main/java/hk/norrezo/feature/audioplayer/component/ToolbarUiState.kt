/*
 * Toolbar reads playing for the logo and enableChromecast for the cast button.
 */
package hk.norrezo.feature.audioplayer.component

data class ToolbarUiState(
    val mediaId: String? = null,

    val playing: Boolean = false,

    val enableChromecast: Boolean = false,
)
