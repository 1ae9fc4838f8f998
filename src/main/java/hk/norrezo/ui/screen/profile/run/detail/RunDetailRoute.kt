package hk.norrezo.ui.screen.profile.run.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun RunDetailRoute(
    model: RunDetailViewModel = hiltViewModel<RunDetailViewModel>(),
) {
    // State collection pauses while the lifecycle is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Keyed on the title, so ga runs on first composition and again only when the title
    // changes; other state updates do not trigger it.
    LaunchedEffect(state.title) {
        model.ga()
    }
    RunDetailScreen(
        uiState = state,
        onBack = { model.onBack() },
        onSetting = { model.onSetting() },
        onSelect = { model.onClick(it) }
    )
}
