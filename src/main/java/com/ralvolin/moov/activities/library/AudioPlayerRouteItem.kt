/*
 * Draws AudioPlayerRoute for the given view model and passes the model's onShuffle, onRepeat and
 * onItem methods as its event handlers.
 */
package com.ralvolin.moov.activities.library

import androidx.compose.runtime.Composable
import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

@Composable
internal fun AudioPlayerRouteItem(
    model: AudioPlayerViewModel,
) {
    AudioPlayerRoute(
        model = model,
        onShuffle = model::onShuffle,
        onRepeat = model::onRepeat,
        onItem = model::onItem,
    )
}
