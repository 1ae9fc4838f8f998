/*
 * Sends every value of the repository's top 50 chart flow into the given collector.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion

class Top50ChartPairTransform(private val viewModel: VotingViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Int) {
        collector.emitAll(
            viewModel.votingRepository.top50Chart()
                .onCompletion {
                    // onCompletion runs whether the chart flow ends, fails or is cancelled, so
                    // both loading flags are cleared once it stops.
                    viewModel.loading.value = false
                    viewModel.top50Loading.value = false
                }
        )
    }
}
