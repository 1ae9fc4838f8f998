/*
 * Entry composable for the chart screen: it obtains a Hilt view model, collects its state with
 * lifecycle awareness, and passes that state and the model's callbacks to ChartScreen.
 */
package hk.norrezo.ui.screen.profile.chart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun ChartRoute(model: ChartViewModel = hiltViewModel()) {
    ChangeSystemBarIcon()
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Re-run the analytics hook whenever the title changes
    LaunchedEffect(uiState.title) {
        model.ga()
    }

    ChartScreen(
        uiState = uiState,
        onBack = model::onBack,
        { setAutoDownload(model, it) },
        onClick = model::onClick,
    )
}

/**
 * Turns the boolean from ChartScreen's third, positional callback into the matching view-model
 * call, so true enables auto-download and false disables it.
 */
private fun setAutoDownload(model: ChartViewModel, enabled: Boolean) {
    when (enabled) {
        true -> model.enableAutoDownload()
        else -> model.disableAutoDownload()
    }
}
