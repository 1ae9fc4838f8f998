/*
 * Each collect starts a fresh collection of the upstream flow, routing its values through
 * TopBannerUiStateCollector to the given collector.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.ui.screen.landing.component.RotateBannerUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopBannerUiStateFlow<T>(
    private val upstream: Flow<T>,
) : Flow<RotateBannerUiState> {
    override suspend fun collect(
        collector: FlowCollector<RotateBannerUiState>,
    ) {
        upstream.collect(TopBannerUiStateCollector(collector))
    }
}
