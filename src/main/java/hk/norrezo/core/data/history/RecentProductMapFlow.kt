/*
 * Wraps a flow of stored history lists so collectors receive each list as RecentProduct items,
 * newest first, through RecentProductMapCollector.
 */
package hk.norrezo.core.data.history

import hk.norrezo.core.model.history.RecentProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import hk.norrezo.database.model.ProductHistory

internal class RecentProductMapFlow(
    private val source: Flow<List<ProductHistory>>
) : Flow<List<RecentProduct>> {

    override suspend fun collect(collector: FlowCollector<List<RecentProduct>>) {
        source.collect(RecentProductMapCollector(collector))
    }
}
