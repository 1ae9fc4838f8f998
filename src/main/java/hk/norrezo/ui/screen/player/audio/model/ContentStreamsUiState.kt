package hk.norrezo.ui.screen.player.audio.model

import hk.norrezo.core.model.player.ContentStreams

/**
 * Computes the content streams UI state.
 */
internal suspend fun contentStreamsUiState(
    contentStreams: ContentStreams?,
    isRecommendLoading: Boolean,
): AudioPlayerUiState.ContentStreamsUiState = if (contentStreams != null && contentStreams.list.isNotEmpty()) {
    // A non-null stream set with an empty list is treated the same as null and gives Empty.
    AudioPlayerUiState.ContentStreamsUiState.Success(
        description = contentStreams.description,
        streams = contentStreams.list,
        isLoading = isRecommendLoading,
    )
} else {
    AudioPlayerUiState.ContentStreamsUiState.Empty
}
