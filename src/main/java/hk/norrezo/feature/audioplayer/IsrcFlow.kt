package hk.norrezo.feature.audioplayer

import hk.norrezo.core.model.ProductDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that transforms ProductDetail? to String by extracting ISRC.
 */
internal class IsrcFlow(
    private val source: Flow<ProductDetail?>,
) : Flow<String> {
    /**
     * Each collection of this flow starts a fresh collection of the source, so upstream work
     * repeats per collector.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(IsrcFlowCollector(collector))
    }
}
