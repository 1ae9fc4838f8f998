package hk.norrezo.feature.profile.library.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun ChartRoute(
    model: ChartViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    ChangeSystemBarIcon(false)

    val state by model.uiState.collectAsStateWithLifecycle()

    // Guarded by a saved flag, so autoPlay runs once for this destination and is not
    // repeated on recomposition or when navigating back to it.
    val autoPlayed = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!autoPlayed.value) {
            autoPlayed.value = true
            model.autoPlay()
        }
    }
    // Keyed on title, so ga runs again each time the title changes.
    LaunchedEffect(state.title) {
        model.ga()
    }
    ChartScreen(
        uiState = state,
        onAutoDownloadChange = { enabled ->
            if (enabled) {
                model.enableAutoDownload(context)
            } else {
                model.disableAutoDownload(context)
            }
        },
        onClick = model::onClick
    )
}
