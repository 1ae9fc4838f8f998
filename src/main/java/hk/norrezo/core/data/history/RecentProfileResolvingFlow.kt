/*
 * Wraps an upstream flow of recent-profile lists so every emitted list is resolved by the
 * collector wrapper before it reaches the caller. Upstream work starts only when collect is
 * invoked.
 */
package hk.norrezo.core.data.history

import hk.norrezo.core.model.history.RecentProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentProfileResolvingFlow(
    private val upstream: Flow<List<RecentProfile>>,
    private val repository: RecentPlayedRepository,
) : Flow<List<RecentProfile>> {
    override suspend fun collect(collector: FlowCollector<List<RecentProfile>>) {
        upstream.collect(
            RecentProfileResolvingCollector(collector, repository)
        )
    }
}
