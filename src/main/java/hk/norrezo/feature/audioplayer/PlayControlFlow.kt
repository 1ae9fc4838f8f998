/*
 * Builds the play-control button state by combining seven untyped flows by position and casting
 * each latest value to its expected type.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.feature.audioplayer.model.button.LoopButton
import hk.norrezo.feature.audioplayer.model.button.LyricsButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Custom Flow that combines 7 flows into a single PlayControlUiState
 * 1. playing
 * 2. streaming
 * 3. repeat mode (1 = one, 2 = all, else none)
 * 4. lyricsButton
 * 5. queue
 * 6. streamingLocked
 * 7. enabled
 */
class PlayControlFlow(
    private vararg val flows: Flow<Any>,
) : Flow<AudioPlayerUiState.PlayControlUiState> {

    override suspend fun collect(collector: FlowCollector<AudioPlayerUiState.PlayControlUiState>) {
        // Emits only after all seven sources have emitted once, then again whenever any of them
        // changes. A type mismatch at a position throws ClassCastException.
        combineTransform<Any, AudioPlayerUiState.PlayControlUiState>(*flows) { args ->
            val playing = args[0] as Boolean
            val streaming = args[1] as Boolean
            val repeatMode = args[2] as Int
            val lyrics = args[3] as LyricsButton
            val queue = args[4] as Boolean
            val streamingLocked = args[5] as Boolean
            val enabled = args[6] as Boolean
            // For example, 2 gives LoopButton.All, while 0 or any unknown value such as 3 falls
            // back to LoopButton.None.
            val seekButton = when (repeatMode) {
                2 -> LoopButton.All
                1 -> LoopButton.One
                else -> LoopButton.None
            }
            emit(
                AudioPlayerUiState.PlayControlUiState(
                    enabled = enabled,
                    playing = playing,
                    streaming = streaming,
                    streamingLocked = streamingLocked,
                    lyrics = lyrics,
                    queue = queue,
                    seek = seekButton,
                )
            )
        }.collect(collector)
    }
}
