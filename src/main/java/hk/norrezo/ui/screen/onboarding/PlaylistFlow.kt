/*
 * Adapts a flow of popular-song lists into a flow of playlist UI states. Each collection
 * subscribes to upstream again and sends every emitted list through a PlaylistFlowCollector for
 * conversion.
 */
package hk.norrezo.ui.screen.onboarding

import hk.norrezo.core.api.mobile.onboarding.PopularSongResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaylistFlow(
    private val upstream: Flow<List<PopularSongResponse.Item>>,
) : Flow<OnboardingUiState.UiState.PlaylistUiState> {
    override suspend fun collect(collector: FlowCollector<OnboardingUiState.UiState.PlaylistUiState>) {
        upstream.collect(PlaylistFlowCollector(collector))
    }
}
