package hk.norrezo.feature.profile.library.concert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.core.ui.ext.LaunchedOnce

@Composable
fun ConcertRoute(model: ConcertViewModel = hiltViewModel()) {
    ChangeSystemBarIcon()

    val state by model.uiState.collectAsStateWithLifecycle()
    // autoPlay runs once for this destination, not again on recomposition or when navigating
    // back to it.
    LaunchedOnce { model.autoPlay() }
    // Keyed on the title, so ga runs again whenever the loaded title changes.
    LaunchedEffect(state.title) { model.ga() }
    ConcertScreen(state, model::onClick)
}
