/*
 * Wraps a source flow so each collector receives only the product lists taken out by
 * VotesProductsCollector.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VotesProductsFlow(private val source: Flow<Any?>) : Flow<List<String>?> {

    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        source.collect(VotesProductsCollector(collector))
    }
}
