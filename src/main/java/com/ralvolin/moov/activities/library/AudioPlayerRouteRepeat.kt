/*
 * Shows AudioPlayerRoute for the given model, with shuffle, repeat and item events going straight
 * to the model's matching methods.
 */
package com.ralvolin.moov.activities.library

import androidx.compose.runtime.Composable
import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

@Composable
internal fun AudioPlayerRouteRepeat(
    model: AudioPlayerViewModel,
) {
    AudioPlayerRoute(
        model = model,
        onShuffle = model::onShuffle,
        onRepeat = model::onRepeat,
        onItem = model::onItem,
    )
}
