/*
 * Calls the confirm screen with a fixed Success state, so its layout can be shown without loading
 * real data.
 */
package hk.norrezo.feature.rating.confirm

import androidx.compose.runtime.Composable

import hk.norrezo.feature.rating.RatingSheetState
import hk.norrezo.feature.rating.RatingUiState

// Sample content for previewing the confirm screen.
@Suppress("UNUSED")
@Composable
private fun renderPreview() {
    RatingConfirmScreen(
        uiState = RatingUiState.Success(
            sheetState = RatingSheetState.Rating,
            song = "心好細 <3",
            artist = "Marf 邱彥筒",
            avgScore = 0f,
            label = "1.2K 人已評分",
        ),
    )
}
