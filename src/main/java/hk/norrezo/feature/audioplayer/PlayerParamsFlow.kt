package hk.norrezo.feature.audioplayer

import hk.norrezo.core.common.base.PlaybackStateProvider
import hk.norrezo.core.model.PlayerParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把 PlaybackStateProvider 的 PlaybackInfo flow 映射为 PlayerParams。
 * info 为 null 时发 PlayerParams.EMPTY。
 */
class PlayerParamsFlow(
    private val source: Flow<PlaybackStateProvider.PlaybackInfo?>,
) : Flow<PlayerParams> {
    /**
     * Emits once per source value, including each null, so downstream sees PlayerParams.EMPTY
     * rather than skipping a missing PlaybackInfo.
     */
    override suspend fun collect(collector: FlowCollector<PlayerParams>) {
        source.collect { info ->
            collector.emit(info?.playerParams ?: PlayerParams.EMPTY)
        }
    }
}
