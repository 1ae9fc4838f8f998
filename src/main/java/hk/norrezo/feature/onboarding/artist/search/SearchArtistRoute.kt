/*
 * Connects the onboarding view model to the search screen, turning screen events into view model
 * calls or back navigation.
 */
package hk.norrezo.feature.onboarding.artist.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import hk.norrezo.feature.onboarding.OnboardingViewModel

/**
 * Search artists route for onboarding.
 * Shows artist grid with search functionality.
 */
@Composable
internal fun SearchArtistRoute(
    navController: NavHostController,
    viewModel: OnboardingViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen recomposes from the
    // latest state when it resumes.
    val uiState by viewModel.searchUiState.collectAsStateWithLifecycle()

    // Picking an artist leaves the screen only through the callback given to selectSearchArtist,
    // so navigation waits on the view model.
    SearchArtistScreen(
        uiState = uiState,
        onItemClick = { artist ->
            viewModel.selectSearchArtist(artist) { navController.popBackStack() }
        },
        textChange = { viewModel.searchWord.value = it },
        selectionProvider = { artistId -> artistId in viewModel.selections },
        onBack = { navController.popBackStack() },
    )
}
