/*
 * Three preview lambdas render OverlayButtonScreen once per onboarding route, each with a fixed
 * selection size of three and no playOrPause or onSelection arguments.
 */
package hk.norrezo.feature.onboarding.overlay.button

import androidx.compose.runtime.Composable

/**
 * The only preview that supplies text and sets both artist and vocal flags.
 */
val selectArtistPreview: @Composable () -> Unit = @Composable {
    OverlayButtonScreen(
        state = OverlayButtonUiState(
            text = "企好 - Gin Lee",
            hasArtist = true,
            hasVocal = true,
        ),
        size = 3,
        route = "select_artist",
    )
}
val scorePickerPreview: @Composable () -> Unit = @Composable {
    OverlayButtonScreen(
        state = OverlayButtonUiState(),
        size = 3,
        route = "score_picker",
    )
}
val playlistPreview: @Composable () -> Unit = @Composable {
    OverlayButtonScreen(
        state = OverlayButtonUiState(),
        size = 3,
        route = "playlist",
    )
}
