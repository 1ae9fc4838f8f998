/*
 * Connects PagerMenuViewModel to PagerMenuScreen by collecting its state with lifecycle awareness
 * and passing its flows and click handler through; back pops the navigation stack.
 */
package hk.norrezo.feature.profile.menu.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.core.ui.LocalNavController

@Composable
fun PagerMenuRoute(
    controller: NavController = LocalNavController.current,
    model: PagerMenuViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Runs model.ga() again whenever uiState changes to an unequal value, cancelling any earlier
    // run still in progress.
    LaunchedEffect(uiState) {
        model.ga()
    }

    PagerMenuScreen(
        uiState = uiState,
        gridFlow = model.grid,
        listFlow = model.list,
        onBack = { controller.popBackStack() },
        onClick = model::onClick,
    )
}
