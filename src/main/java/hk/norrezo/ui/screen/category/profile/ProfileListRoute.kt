/*
 * Connects a Hilt-provided ProfileListViewModel to ProfileListScreen by passing down its collected
 * uiState, its paging list flow and its back and click handlers, and calls model.ga() for each
 * distinct title.
 */
package hk.norrezo.ui.screen.category.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
internal fun ProfileListRoute(
    model: ProfileListViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(false)
    // Collection stops while the lifecycle is below STARTED, so state changes made then reach the
    // screen only once it becomes visible again.
    val state by model.uiState.collectAsStateWithLifecycle()

    // Runs again whenever the title changes
    LaunchedEffect(state.title) {
        model.ga()
    }

    ProfileListScreen(
        uiState = state,
        listFlow = model.list,
        onBackClick = model::onBack,
        onClick = model::onClick,
    )
}
