/*
 * Invoked per media item, it emits into the collector every value of a flow built from
 * productDetail, suspending until that flow completes.
 */
package com.ralvolin.moov.activities.audio

import androidx.media3.common.MediaItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ProductDetailFlatMap(
    private val viewModel: AudioPlayerViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<Any>, value: MediaItem) {
        collector.emitAll(flow(productDetail(value, viewModel)))
    }
}
