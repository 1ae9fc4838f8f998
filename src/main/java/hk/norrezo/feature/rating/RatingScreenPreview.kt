/*
 * Builds a fixed Success state with the Rating sheet and renders RatingScreen with it.
 */
package hk.norrezo.feature.rating

import androidx.compose.runtime.Composable

@Composable
internal fun ratingScreenPreview() {
    val uiState = RatingUiState.Success(
        sheetState = RatingSheetState.Rating,
        avgScore = 0f,
        label = "1.2K 已評分",
        submitRating = true
    )
    // The three empty lambdas fill RatingScreen's callbacks with no-ops.
    RatingScreen(uiState, {}, {}, {})
}
