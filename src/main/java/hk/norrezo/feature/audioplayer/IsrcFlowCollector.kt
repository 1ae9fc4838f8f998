package hk.norrezo.feature.audioplayer

import hk.norrezo.core.model.ProductDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector decorator that extracts ISRC from ProductDetail, or an empty string when there is none.
 */
internal class IsrcFlowCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    /**
     * The cast is unchecked; a non-ProductDetail value fails at runtime here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val productDetail = value as ProductDetail?
        val isrc = productDetail?.isrc ?: ""
        collector.emit(isrc)
    }
}
