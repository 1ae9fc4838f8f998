/*
 * Connects the user playlist filter screen to its Hilt view model: state is collected with
 * lifecycle awareness and passed down as plain values, while toggles and sort choices call the
 * model and dismissal pops the navigation back stack.
 */
package hk.norrezo.feature.filter.collection.userplaylist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun UserPlaylistFilterRoute(
    controller: NavController = LocalNavController.current,
    model: UserPlaylistFilterViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    UserPlaylistFilterScreen(
        downloadOnly = uiState.downloadOnly,
        sortBy = uiState.sortBy,
        onDownloadOnly = model::downloadOnly,
        onSort = {
            model.sortBy(it)
        },
        onDismiss = { controller.popBackStack() },
    )
}
