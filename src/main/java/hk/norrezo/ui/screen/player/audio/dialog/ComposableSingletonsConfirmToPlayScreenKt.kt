package hk.norrezo.ui.screen.player.audio.dialog

import androidx.compose.runtime.Composable

/**
 * Holds one shared composable lambda instance, reused instead of reallocated per composition.
 */
@Suppress("ktlint")
object ComposableSingletonsConfirmToPlayScreenKt {
    // Confirm-to-play screen shown with a sample device name
    internal val previewContent: @Composable () -> Unit = {
        ConfirmToPlayScreen(ConfirmToPlayUiState("Samsung A52"))
    }
}
