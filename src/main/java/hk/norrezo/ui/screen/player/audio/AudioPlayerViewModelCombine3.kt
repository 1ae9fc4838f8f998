/*
 * Merges seven flows of playback control inputs into one play control state, re-emitting on each
 * change once every flow has emitted. Values are read by position, so the order of the flows array
 * must match the indexes below.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.ui.screen.player.audio.model.button.LoopButton
import hk.norrezo.ui.screen.player.audio.model.button.LyricsButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class AudioPlayerViewModelCombine3(
    private val flows: Array<out Flow<Any?>>,
) : Flow<AudioPlayerUiState.PlayControlUiState> {
    override suspend fun collect(collector: FlowCollector<AudioPlayerUiState.PlayControlUiState>) {
        combineInternal(collector, flows, arrayFactory = { arrayOfNulls<Any?>(flows.size) }) {
            // Next is index 0 and previous is index 1, the reverse of the order they are passed to
            // the state constructor.
            val playerNextEnabled = it[0] as Boolean
            val playerPreviousEnabled = it[1] as Boolean
            val playerRepeatMode = it[2] as Int
            val lyricsButton = it[3] as LyricsButton
            val infoEnabled = it[4] as Boolean
            val sleepTimerVisible = it[5] as Boolean
            val sharingEnabled = it[6] as Boolean
            emit(
                AudioPlayerUiState.PlayControlUiState(
                    canMovePrevious = playerPreviousEnabled,
                    canMoveNext = playerNextEnabled,
                    infoEnabled = infoEnabled,
                    lyricsButton = lyricsButton,
                    sharingEnabled = sharingEnabled,
                    // repeat mode 1 loops one item, 2 loops all
                    repeatModeButton = when (playerRepeatMode) {
                        // Any other mode, for example 0, falls through to LoopButton.None.
                        1 -> LoopButton.One
                        2 -> LoopButton.All
                        else -> LoopButton.None
                    },
                    sleepTimerVisible = sleepTimerVisible,
                )
            )
        }
    }
}
