/*
 * Forwards each votes response's product list, and forwards null when the response or its list is
 * null.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.api.v2.voting.model.VotesResponse
import kotlinx.coroutines.flow.FlowCollector

class VotesProductsCollector(private val collector: FlowCollector<List<String>?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit((value as VotesResponse?)?.products)
    }
}
