/*
 * Binds the screen's edit and reorder callbacks to the view model and its dismiss callback to the
 * navigation controller.
 */
package hk.norrezo.feature.collection.playlist.more

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

/**
 * Both parameters have defaults, so callers may pass neither.
 */
@Composable
fun CollectionPlaylistMoreRoute(
    controller: NavController = LocalNavController.current,
    model: CollectionPlaylistMoreViewModel = hiltViewModel()
) {
    CollectionPlaylistMoreScreen(
        onEdit = model::edit,
        onReorder = model::reorder,
        onDismiss = controller::popBackStack
    )
}
