/*
 * Rating button state, unrated with a zero average score by default.
 */
package hk.norrezo.feature.audioplayer.model

data class RatingButtonUiState(
    val avgScore: Float = 0f,
    val label: String = "",
    val isRated: Boolean = false,
)
