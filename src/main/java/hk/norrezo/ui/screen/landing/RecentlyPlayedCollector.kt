/*
 * Maps each list of recent profiles from the upstream flow into recently played UI states and
 * emits the mapped list downstream.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.model.history.RecentProfile
import hk.norrezo.ui.screen.landing.model.RecentlyPlayedUiState
import kotlinx.coroutines.flow.FlowCollector

internal class RecentlyPlayedCollector<T>(
    private val collector: FlowCollector<List<RecentlyPlayedUiState>>,
    private val viewModel: LandingViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val list = value as List<RecentProfile>
        // Profiles without a UI state are left out
        val mappedList = list.mapNotNull { profile -> with(viewModel) { profile.toUiState() } }
        collector.emit(mappedList)
    }
}
