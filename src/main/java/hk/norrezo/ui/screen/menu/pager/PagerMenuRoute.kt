/*
 * Shows the pager menu screen and wires the view model's state, grid and list flows, and back and
 * click handlers into it. It calls ChangeSystemBarIcon() on each composition and reruns model.ga()
 * whenever uiState changes.
 */
package hk.norrezo.ui.screen.menu.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun PagerMenuRoute(
    model: PagerMenuViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(uiState) {
        model.ga()
    }
    PagerMenuScreen(
        uiState = uiState,
        gridFlow = model.grid,
        listFlow = model.list,
        onBack = model::onBack,
        onClick = model::onClick,
    )
}
