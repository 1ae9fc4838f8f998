/*
 * Maps each upstream list of artist response items to a SelectArtistUiState of grid items and
 * emits it downstream.
 */
package hk.norrezo.ui.screen.onboarding

import hk.norrezo.core.api.mobile.onboarding.ArtistsResponse
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectArtistFlow(
    private val upstream: Flow<List<ArtistsResponse.Item>>,
) : Flow<OnboardingUiState.UiState.SelectArtistUiState> {
    override suspend fun collect(collector: FlowCollector<OnboardingUiState.UiState.SelectArtistUiState>) {
        // One state is emitted per upstream list and keeps its order; an empty list gives an empty
        // grid.
        upstream.collect { items ->
            OnboardingUiState.UiState.SelectArtistUiState(
                list = items.map {
                    // Uses the same mapping as the search results: image as thumbnail, name
                    // wrapped in MultiLanguage.
                    ArtistGridItemUiState(
                        id = it.id,
                        thumbnail = it.image,
                        title = MultiLanguage(it.name)
                    )
                }
            ).also { collector.emit(it) }
        }
    }
}
