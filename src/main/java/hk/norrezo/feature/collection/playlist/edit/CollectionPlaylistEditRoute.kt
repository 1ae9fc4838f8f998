/*
 * Binds the playlist edit screen to its Hilt view model: state is collected only while the
 * lifecycle is active, and each user action is forwarded to a view model method.
 */
package hk.norrezo.feature.collection.playlist.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
internal fun CollectionPlaylistEditRoute(
    controller: NavController = LocalNavController.current,
    model: CollectionPlaylistEditViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()

    CollectionPlaylistEditScreen(
        uiState = uiState,
        onSelect = model::select,
        onSelectAll = model::selectAll,
        onDialog = model::dialog,
        onDelete = { model.next { controller.popBackStack() } },
    )
}
