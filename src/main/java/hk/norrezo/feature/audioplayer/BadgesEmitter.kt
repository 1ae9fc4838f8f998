/*
 * Emits a media item's badges, computed by the view model, into an untyped collector.
 */
package hk.norrezo.feature.audioplayer

import androidx.media3.common.MediaItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Any>.emitBadges(
    item: MediaItem,
    vm: AudioPlayerViewModel,
) = emitAll(flow { emit(vm.badgesOf(item)) })
