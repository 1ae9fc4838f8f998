/*
 * Forwards each average-rating value for the pair's first string into the collector, suspending
 * until that flow completes.
 */
package hk.norrezo.feature.audioplayer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any>.emitRatingAverage(
    it: kotlin.Pair<String, *>,
    vm: AudioPlayerViewModel,
) = emitAll(vm.ratingRepository.ratingAverage(it.first))
