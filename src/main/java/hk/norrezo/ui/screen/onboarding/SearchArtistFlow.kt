/*
 * Turns each search keyword into a SearchArtistUiState by querying the view model's repository and
 * mapping the returned artists to grid items.
 */
package hk.norrezo.ui.screen.onboarding

import hk.norrezo.core.api.mobile.onboarding.ArtistsResponse
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchArtistFlow(
    private val upstream: Flow<String>,
    private val viewModel: OnboardingViewModel,
) : Flow<OnboardingUiState.UiState.SearchArtistUiState> {
    override suspend fun collect(collector: FlowCollector<OnboardingUiState.UiState.SearchArtistUiState>) {
        upstream.collect { keyword ->
            val items = viewModel.repository.artistSearch(keyword)
            OnboardingUiState.UiState.SearchArtistUiState(
                list = items.map {
                    // Each result's image becomes the thumbnail, and its name is wrapped in
                    // MultiLanguage.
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
