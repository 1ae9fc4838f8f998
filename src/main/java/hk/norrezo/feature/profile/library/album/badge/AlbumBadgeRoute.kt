/*
 * Connects the badge bottom sheet to navigation by feeding it the view model's state and closing
 * it through the nav controller.
 */
package hk.norrezo.feature.profile.library.album.badge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import hk.norrezo.core.ui.LocalNavController

@Composable
fun AlbumBadgeRoute(
    controller: NavController = LocalNavController.current,
    model: AlbumBadgeViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Dismissing the sheet pops this destination off the back stack.
    AlbumBadgeScreen(uiState, onDismiss = {
        controller.popBackStack()
    })

}
