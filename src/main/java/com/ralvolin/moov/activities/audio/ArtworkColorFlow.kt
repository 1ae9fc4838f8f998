/*
 * Wraps a flow of media items so that each collection runs them through ArtworkColorCollector,
 * giving one artwork color per upstream item.
 */
package com.ralvolin.moov.activities.audio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArtworkColorFlow(
    mediaItem: Flow<Any?>,
    private val viewModel: AudioPlayerViewModel,
) : Flow<Int> {
    private val source: Flow<Any?> = mediaItem
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(
            collector = ArtworkColorCollector(collector = collector, viewModel = viewModel),
        )
    }
}
