/*
 * Connects the audio filter screen to its view model and navigation: state flows down as plain
 * values, and edits go back through the model's setters.
 */
package hk.norrezo.feature.filter.collection.audio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun AudioFilterRoute(
    controller: NavController = LocalNavController.current,
    model: AudioFilterViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, pausing updates while the screen is not started.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    AudioFilterScreen(
        downloadOnly = uiState.downloadOnly,
        sort = uiState.sortBy,
        onDownloadOnly = model::downloadOnly,
        onSortBy = model::sortBy,
        onBack = { controller.popBackStack() }
    )
}
