/*
 * Maps nullable content streams and the Wi-Fi flag to a UI state: Success when at least one stream
 * exists, otherwise Empty.
 */
package hk.norrezo.ui.screen.player.audio.model

import hk.norrezo.core.model.player.ContentStreams
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState

/**
 * Computes the content streams UI state.
 */
internal suspend fun contentStreamsUiState(
    contentStreams: ContentStreams?,
    isConnectedToWifi: Boolean,
): AudioPlayerUiState.ContentStreamsUiState = if (contentStreams != null && contentStreams.list.isNotEmpty()) {
    AudioPlayerUiState.ContentStreamsUiState.Success(
        description = contentStreams.description,
        list = contentStreams.list,
        isConnectedToWifi = isConnectedToWifi,
    )
} else {
    // A null source and an empty list both land here.
    AudioPlayerUiState.ContentStreamsUiState.Empty
}
