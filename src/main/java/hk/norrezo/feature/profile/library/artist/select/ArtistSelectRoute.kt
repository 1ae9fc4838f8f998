/*
 * Shows the artist selection screen from its view model's lifecycle-aware state and turns its
 * callbacks into navigation.
 */
package hk.norrezo.feature.profile.library.artist.select

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.model.Nav
import hk.norrezo.core.ui.LocalNavController

@Composable
fun ArtistSelectRoute(
	controller: NavController = LocalNavController.current,
	model: ArtistSelectViewModel = hiltViewModel(),
) {
	ArtistSelectScreen(
		uiState = model.uiState.collectAsStateWithLifecycle().value,
		onArtist = { controller.navigate(Nav.artist(it)) },
		onDismiss = controller::popBackStack,
	)
}
