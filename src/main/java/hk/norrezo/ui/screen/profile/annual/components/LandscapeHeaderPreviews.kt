/*
 * Renders LandscapeHeader in a Compose tooling preview inside WindowSizePreview, using a Success
 * state with a sample title, subtitle and all three toggles enabled.
 */
package hk.norrezo.ui.screen.profile.annual.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.WindowSizePreview
import hk.norrezo.ui.screen.profile.annual.AnnualUiState

@Preview
@Composable
private fun invokeLandscapeHeaderPreview() = WindowSizePreview {
    // TopStart matches Box's default alignment, so the header sits in the top-left corner in
    // left-to-right layouts.
    Box(contentAlignment = Alignment.TopStart) {
        LandscapeHeader(
            uiState = AnnualUiState.Success(
                title = MultiLanguage("Title"),
                subtitle = "Subtitle",
                downloadEnabled = true,
                favouriteEnabled = true,
                shuffleEnabled = true
            )
        )
    }
}
