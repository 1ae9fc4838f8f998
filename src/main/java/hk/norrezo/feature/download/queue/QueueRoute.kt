/*
 * Binds the Hilt-provided queue view model to QueueScreen, passing its state down and click events
 * back up.
 */
package hk.norrezo.feature.download.queue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun QueueRoute(viewModel: QueueViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below its active state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    QueueScreen(
        uiState = uiState,
        onClick = viewModel::onClick,
    )
}
