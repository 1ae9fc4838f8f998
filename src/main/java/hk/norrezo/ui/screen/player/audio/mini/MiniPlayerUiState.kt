/*
 * Immutable snapshot the mini player draws; the defaults describe an empty, paused state with no
 * next item.
 */
package hk.norrezo.ui.screen.player.audio.mini

data class MiniPlayerUiState(
    val title: String = "",
    val subtitle: String? = null,
    val thumbnail: String? = null,
    val enablePause: Boolean = false,
    val enableNext: Boolean = false,
)
