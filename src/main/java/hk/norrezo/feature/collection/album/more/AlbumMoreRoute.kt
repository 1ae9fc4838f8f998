/*
 * Connects the album options sheet to its view model's actions and to back navigation.
 */
package hk.norrezo.feature.collection.album.more

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun AlbumMoreRoute(
    controller: NavController = LocalNavController.current,
    model: AlbumMoreViewModel = hiltViewModel(),
) {
    // Dismissing the sheet pops it off the back stack.
    AlbumMoreScreen(onEdit = model::edit, onReorder = model::reorder, onDismiss = controller::popBackStack)
}
