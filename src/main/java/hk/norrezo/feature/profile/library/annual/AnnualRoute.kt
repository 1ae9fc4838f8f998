package hk.norrezo.feature.profile.library.annual

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun AnnualRoute(
    model: AnnualViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(false)

    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Guarded by a saved flag, so autoPlay runs once for this destination and is not
    // repeated on recomposition or when navigating back to it.
    val autoPlayed = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!autoPlayed.value) {
            autoPlayed.value = true
            model.autoPlay()
        }
    }

    // Keyed on the title, so this runs again whenever the title changes, not only once on entry.
    LaunchedEffect(uiState.title) {
        model.ga()
    }

    AnnualScreen(
        uiState = uiState,
        onClick = model::onClick,
    )
}
