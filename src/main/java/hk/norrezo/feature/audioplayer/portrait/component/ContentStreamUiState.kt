/*
 * Wraps content streams and the lossless flag in a success state when any streams exist.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import hk.norrezo.core.model.player.ContentStream

fun contentStreamUiState(
    contentStreams: List<ContentStream>?,
    lossless: Boolean
): AudioPlayerUiState.ContentStreamsUiState {
    // Null and empty lists both give Empty, which drops the lossless flag.
    return if (!contentStreams.isNullOrEmpty()) {
        AudioPlayerUiState.ContentStreamsUiState.Success(
            data = contentStreams,
            lossless = lossless
        )
    } else {
        AudioPlayerUiState.ContentStreamsUiState.Empty
    }
}
