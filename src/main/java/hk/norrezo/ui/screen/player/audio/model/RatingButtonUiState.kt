/*
 * Holds the rating button's state: either None, or Data with the score, label, rating and network
 * flags.
 */
package hk.norrezo.ui.screen.player.audio.model

interface RatingButtonUiState {
    data object None : RatingButtonUiState
    data class Data(
        val avgScore: Float = 0f,
        val label: String = "--",
        val isRated: Boolean = false,
        val hasNetwork: Boolean = true,
    ) : RatingButtonUiState
}
