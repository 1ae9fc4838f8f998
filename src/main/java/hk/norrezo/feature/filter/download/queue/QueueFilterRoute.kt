/*
 * Connects the queue filter screen to its view model and the navigation back stack. State flows
 * down from the model, and user events flow back into the model's methods.
 */
package hk.norrezo.feature.filter.download.queue

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController

@Composable
fun QueueFilterRoute(
    controller: NavController = LocalNavController.current,
    model: QueueFilterViewModel = hiltViewModel(),
) {
    // Collects only while the lifecycle is at least started.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Dismissing pops this route off the back stack.
    QueueFilterScreen(
        uiState = uiState,
        onHiResOnly = model::hiResOnly,
        onSortBy = model::sortBy,
        onDismiss = controller::popBackStack,
    )
}
