/*
 * Turns each emitted query into search UI state by asking the view model's onboarding repository
 * for matching artists and wrapping each one as a grid item.
 */
package hk.norrezo.feature.onboarding

import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.onboarding.artist.search.SearchArtistUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<String>.searchArtistFlow(
    viewModel: OnboardingViewModel,
): Flow<SearchArtistUiState> {
    // The repository search runs once per emitted query, and hasSuperAccount is always false.
    return this.map {
        SearchArtistUiState(
            list = viewModel.onboardingRepository.artistSearch(it).map { item ->
                GridItemUiState.Artist(
                    id = item.id,
                    image = item.image,
                    title = item.name,
                    hasSuperAccount = false
                )
            },
        )
    }
}
