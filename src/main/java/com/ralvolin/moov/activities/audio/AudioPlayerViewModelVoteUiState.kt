/*
 * Exposes a callable object mapping a media item to a one-value flow.
 */
package com.ralvolin.moov.activities.audio

import androidx.media3.common.MediaItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class AudioPlayerViewModelVoteUiState {

    /**
     * Returns a flow that emits a single null and completes; item is unread.
     */
    suspend operator fun invoke(item: MediaItem): Flow<Any?> = flowOf(null)
}
