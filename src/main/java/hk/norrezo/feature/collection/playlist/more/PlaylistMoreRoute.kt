/*
 * Connects the playlist "more" screen to its view model and navigation, passing edit and reorder
 * clicks to the view model.
 */
package hk.norrezo.feature.collection.playlist.more

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun PlaylistMoreRoute(
    controller: NavController = LocalNavController.current,
    model: CollectionPlaylistMoreViewModel = hiltViewModel()
) {
    CollectionPlaylistMoreScreen(
        onNavigateEdit = model::edit,
        onNavigateReorder = model::reorder,
        onBackClick = controller::popBackStack
    )
}
