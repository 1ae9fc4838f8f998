/*
 * Forwards each rating value for the pair's first string into the collector, suspending until that
 * flow completes.
 */
package hk.norrezo.feature.audioplayer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any>.emitRating(
    it: kotlin.Pair<String, *>,
    vm: AudioPlayerViewModel,
) = emitAll(vm.ratingRepository.rating(it.first))
