/*
 * Exposes an upstream flow of any element type as an Int flow by routing every upstream value
 * through a VotingViewModelSpecialMap4Collector.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VotingViewModelSpecialMap4(
    private val upstream: Flow<*>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            VotingViewModelSpecialMap4Collector(
                collector
            )
        )
    }
}
