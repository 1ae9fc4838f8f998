/*
 * Binds ArtistMoreScreen to a Hilt-provided view model and to the NavController taken from
 * composition; edits and reorders go to the model, and back pops this screen.
 */
package hk.norrezo.feature.collection.artist.more

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun ArtistMoreRoute(
    controller: NavController = LocalNavController.current,
    model: ArtistMoreViewModel = hiltViewModel(),
) {
    // These positional method references must stay in the same order as ArtistMoreScreen's
    // parameters.
    ArtistMoreScreen(
        model::edit,
        model::reorder,
        controller::popBackStack,
    )
}
