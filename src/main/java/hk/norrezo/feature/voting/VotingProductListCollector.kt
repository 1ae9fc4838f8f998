/*
 * Unwraps each nullable pair from upstream and forwards only its product list, so a null pair
 * reaches downstream as an empty list.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.model.VotingProduct
import kotlinx.coroutines.flow.FlowCollector

internal class VotingProductListCollector(
    private val collector: FlowCollector<List<VotingProduct>>,
) : FlowCollector<Pair<String, List<VotingProduct>>?> {
    override suspend fun emit(value: Pair<String, List<VotingProduct>>?) {
        collector.emit(
            value?.second ?: emptyList()
        )
    }
}
