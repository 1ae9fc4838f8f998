package hk.norrezo.feature.profile.library.annual

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.core.ui.ext.LaunchedOnce

@Composable
fun AnnualRoute(
    model: AnnualViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(false)

    val uiState by model.uiState.collectAsStateWithLifecycle()

    // autoPlay runs once for this destination, not again on recomposition or when navigating
    // back to it.
    LaunchedOnce { model.autoPlay() }

    // Keyed on the title, so this runs again whenever the title changes, not only once on entry.
    LaunchedEffect(uiState.title) {
        model.ga()
    }

    AnnualScreen(
        uiState = uiState,
        onClick = model::onClick,
    )
}
