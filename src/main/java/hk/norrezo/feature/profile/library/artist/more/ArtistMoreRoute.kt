/*
 * Wires the artist more screen to its view model: state is collected with lifecycle awareness,
 * favourite and share actions go to the model, and dismissing pops the back stack.
 */
package hk.norrezo.feature.profile.library.artist.more

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.click.rememberClick

@Composable
fun ArtistMoreRoute(
	controller: NavController = LocalNavController.current,
	model: ArtistMoreViewModel = hiltViewModel(),
) {
	ArtistMoreScreen(
		uiState = model.uiState.collectAsStateWithLifecycle().value,
		onUnFavourite = model::favourite,
		onShare = model::share,
		onShareIG = rememberClick {
			model.shareIG { route ->
				controller.navigate(route) {
					// The inclusive pop removes this more entry too, so pressing Back from the
					// shared route skips the sheet.
					popUpTo("artist/{id}/more") { inclusive = true }
				}
			}
		},
		onDismiss = controller::popBackStack,
	)
}
