/*
 * Adapts a stream of nullable ratings into RatingSheetState values, handing the view model to
 * RatingStateFlowCollector so that each mapped rating can update the model's current rating and
 * confirm flag.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.feature.rating.RatingSheetState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that transforms Float? to RatingSheetState.
 */
internal class RatingStateFlow(
    private val source: Flow<Float?>,
    private val model: AudioPlayerViewModel,
) : Flow<RatingSheetState> {
    override suspend fun collect(collector: FlowCollector<RatingSheetState>) {
        source.collect(RatingStateFlowCollector(collector, model))
    }
}
