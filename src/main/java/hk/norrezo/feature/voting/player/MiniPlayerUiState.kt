/*
 * Mini player display state; defaults mean blank text, no artwork and disabled controls.
 */
package hk.norrezo.feature.voting.player

data class MiniPlayerUiState(
    val title: String = "",
    val subtitle: String = "",
    val thumbnail: String? = null,
    val enablePause: Boolean = false,
    val enableNext: Boolean = false,
)
