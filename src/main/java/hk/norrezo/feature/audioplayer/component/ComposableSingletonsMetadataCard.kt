package hk.norrezo.feature.audioplayer.component

import androidx.compose.runtime.Composable
import hk.norrezo.feature.audioplayer.AudioPlayerUiState

/**
 * Holds one preview-style composable lambda, so the card can be shown without building real player
 * state.
 */
object ComposableSingletonsMetadataCardKt {

    // Metadata card shown with an all-default state
    internal val defaultStateCard: @Composable () -> Unit = {
        MetadataCard(AudioPlayerUiState.MetadataUiState())
    }
}
