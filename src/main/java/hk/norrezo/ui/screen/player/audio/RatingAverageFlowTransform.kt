package hk.norrezo.ui.screen.player.audio

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Forwards the average rating flow for the id in each emitted pair to [collector].
 */
class RatingAverageFlowTransform(
    private val viewModel: AudioPlayerViewModel,
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * Only the first element of the pair is used, and it must be a String id; the second is
     * ignored.
     */
    override suspend fun emit(value: Any?) {
        val pair = value as Pair<*, *>
        // emitAll suspends until the average rating flow completes before the next pair is taken.
        collector.emitAll(viewModel.ratingRepository.ratingAverage(
            pair.first as String,
        ))
    }
}
