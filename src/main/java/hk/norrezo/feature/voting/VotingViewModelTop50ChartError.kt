/*
 * Handles a top 50 chart failure by setting isTop50Loading back to false, and emits nothing
 * downstream.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.model.VotingProduct
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun VotingViewModel.top50ChartError(
    collector: FlowCollector<Pair<String, List<VotingProduct>>?>,
    err: Throwable,
) {
    isTop50Loading.value = false
}
