/*
 * Renders AudioPlayerRoute bound to the given model, so shuffle, repeat and item events call the
 * model's onShuffle, onRepeat and onItem.
 */
package com.ralvolin.moov.activities.library

import androidx.compose.runtime.Composable
import com.ralvolin.moov.activities.audio.AudioPlayerViewModel

@Composable
internal fun AudioPlayerRouteShuffle(
    model: AudioPlayerViewModel,
) {
    AudioPlayerRoute(
        model = model,
        onShuffle = model::onShuffle,
        onRepeat = model::onRepeat,
        onItem = model::onItem,
    )
}
