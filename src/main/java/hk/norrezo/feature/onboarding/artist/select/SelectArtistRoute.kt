/*
 * Connects the shared onboarding view model to the artist selection screen: it passes the
 * lifecycle-aware state and opens the "search_artist" route for search.
 */
package hk.norrezo.feature.onboarding.artist.select

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import hk.norrezo.feature.onboarding.OnboardingViewModel

@Composable
internal fun SelectArtistRoute(navController: NavHostController, viewModel: OnboardingViewModel, skip: () -> Unit) {
    SelectArtistScreen(
        state = viewModel.uiState.collectAsStateWithLifecycle().value,
        skip = skip,
        navigateToSearch = { navController.navigate("search_artist") },
        selectArtist = viewModel::selectArtist,
        isArtistSelected = { viewModel.selections.contains(it) }
    )
}
