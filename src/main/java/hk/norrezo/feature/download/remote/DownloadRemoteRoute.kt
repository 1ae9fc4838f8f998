/*
 * Connects DownloadRemoteViewModel to DownloadRemoteScreen: state flows from the model into the
 * screen, clicks go to itemClick, and back navigation pops the stack.
 */
package hk.norrezo.feature.download.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun DownloadRemoteRoute(
    controller: NavController = LocalNavController.current,
    model: DownloadRemoteViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, keeping the last state until it
    // resumes.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    DownloadRemoteScreen(
        uiState = uiState,
        onNavigation = controller::popBackStack,
        onClick = model::itemClick,
    )
}
