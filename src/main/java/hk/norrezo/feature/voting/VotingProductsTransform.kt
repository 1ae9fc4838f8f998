/*
 * Sends every value of the repository's products flow into the given collector.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion

class VotingProductsTransform(private val viewModel: VotingViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Int) {
        collector.emitAll(
            viewModel.votingRepository.products().onCompletion {
                // Runs whenever the products flow ends, fails or is cancelled, clearing loading
                // and marking the refresh as finished.
                viewModel.loading.value = false
                viewModel.endRefresh.value = true
            }
        )
    }
}
