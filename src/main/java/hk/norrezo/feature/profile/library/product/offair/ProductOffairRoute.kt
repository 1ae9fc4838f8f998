/*
 * Wires the off-air bottom sheet to its view model, the shared action dispatcher and navigation,
 * collecting UI state while the lifecycle is at least started.
 */
package hk.norrezo.feature.profile.library.product.offair

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalActionDispatcher
import hk.norrezo.core.ui.LocalNavController

@Composable
fun ProductOffairRoute(
    controller: NavController = LocalNavController.current,
    model: ProductOffairViewModel = hiltViewModel(),
) {
    // Read from a composition local, so a dispatcher must be provided above this route.
    val dispatch = LocalActionDispatcher.current

    ProductOffairScreen(
        uiState = model.uiState.collectAsStateWithLifecycle().value,
        onRemove = { dispatch.star(model.key, true) },
        onDismiss = { controller.popBackStack() },
    )
}
