/*
 * Wraps a flow of recent profile lists so that collecting it yields recently played UI-state
 * lists. The view model is handed to RecentlyPlayedCollector for the per-profile conversion, and
 * each collect starts a new upstream collection.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.model.history.RecentProfile
import hk.norrezo.ui.screen.landing.model.RecentlyPlayedUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentlyPlayedFlow(
    private val flow: Flow<List<RecentProfile>>,
    private val viewModel: LandingViewModel,
) : Flow<List<RecentlyPlayedUiState>> {
    override suspend fun collect(collector: FlowCollector<List<RecentlyPlayedUiState>>) {
        flow.collect(RecentlyPlayedCollector(collector, viewModel))
    }
}
