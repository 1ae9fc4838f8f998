// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hk.norrezo.ui.screen.player.audio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class AudioPlayerStateFlow(
    private val flows: Array<Flow<Any?>>,
) : Flow<AudioPlayerUiState> {
    override suspend fun collect(collector: FlowCollector<AudioPlayerUiState>) {
        // combineInternal waits until every flow has emitted once, then calls transform with an
        // array of their latest values in flows order. A fresh combiner wraps this collector on
        // each call.
        collector.combineInternal(
            flows = flows,
            arrayFactory = { arrayOfNulls<Any?>(flows.size) },
            transform = { AudioPlayerStateCombiner(this).emit(it) },
        )
    }
}
