/*
 * Ties the video filter screen to its view model and to navigation. It shows the current sort
 * order, sends sort changes to the model and pops the back stack on back.
 */
package hk.norrezo.feature.filter.collection.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
internal fun VideoFilterRoute(
    controller: NavController = LocalNavController.current,
    model: VideoFilterViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and the last value is kept.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The method references are passed as they are, with no other handling of sort or back events.
    VideoFilterScreen(
        sortBy = uiState.sortBy,
        onSortByChange = model::sortBy,
        onBack = controller::popBackStack
    )
}
