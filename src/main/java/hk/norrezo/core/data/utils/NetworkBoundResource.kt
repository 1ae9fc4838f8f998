/*
 * Fills a flow collector from a local query, refreshing the store by a fetch first; fetched
 * results go to saveFetchResult, and each emitted value passes through transform.
 */
package hk.norrezo.core.data.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class NetworkBoundResource(
    private val noCache: Boolean,
    private val fetch: suspend () -> Any?,
    private val query: () -> Flow<Any?>,
    private val shouldFetch: (Any?) -> Boolean,
    private val saveFetchResult: suspend (Any) -> Unit,
    private val transform: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // With noCache set, fetch runs on every call.
        if (noCache) {
            fetch()?.let { saveFetchResult(it) }
            collector.emitAll(query().map { transform(it) })
        } else {
            val cached = query().firstOrNull()
            if (shouldFetch(cached)) {
                // Shows the stale cached value while the fetch runs; a null cache emits nothing
                // here.
                cached?.let { collector.emit(transform(it)) }
                fetch()?.let { saveFetchResult(it) }
            }
            collector.emitAll(query().map { transform(it) })
        }
    }
}
