package hk.norrezo.feature.profile.library.artist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.WindowSize
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun ArtistRoute(
    controller: NavController = LocalNavController.current,
    model: ArtistViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(false)
    // Guarded by a saved flag, so autoPlay runs once for this destination and is not
    // repeated on recomposition or when navigating back to it.
    val autoPlayed = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!autoPlayed.value) {
            autoPlayed.value = true
            model.autoPlay()
        }
    }
    val state = model.uiState.collectAsStateWithLifecycle()
    // Keyed on title, so ga runs for the first title and again each time the title changes.
    LaunchedEffect(state.value.title) {
        model.ga()
    }
    WindowSize {
        ArtistScreen(
            uiState = state.value,
            onBack = { controller.popBackStack() },
            onToolbarAction = { model.more() },
            onFunctionBarAction = model::functionBarAction,
            onItemAction = model::itemAction
        )
    }
}
