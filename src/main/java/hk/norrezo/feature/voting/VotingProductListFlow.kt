/*
 * Exposes the nullable pair flow as a plain product list flow: each collection collects the source
 * once, and VotingProductListCollector drops the String part of each pair.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.model.VotingProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VotingProductListFlow(
    private val source: Flow<Pair<String, List<VotingProduct>>?>,
) : Flow<List<VotingProduct>> {
    override suspend fun collect(collector: FlowCollector<List<VotingProduct>>) {
        source.collect(
            VotingProductListCollector(
                collector
            )
        )
    }
}
