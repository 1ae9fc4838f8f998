/*
 * Binds the chart screen to its Hilt-provided view model: state is collected only while the
 * lifecycle is at least started, autoPlay is launched once, and toggle and click events go back to
 * the model.
 */
package hk.norrezo.feature.profile.library.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.core.ui.ext.LaunchedOnce

@Composable
fun ChartRoute(
    model: ChartViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    ChangeSystemBarIcon(false)

    val state by model.uiState.collectAsStateWithLifecycle()

    // autoPlay runs once for this destination, not again on recomposition or when navigating
    // back to it.
    LaunchedOnce { model.autoPlay() }
    // Keyed on the title, so ga runs on first composition and again each time the title changes.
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
