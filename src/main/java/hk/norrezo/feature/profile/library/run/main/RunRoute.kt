/*
 * Binds the Hilt-provided RunViewModel to RunScreen: state is collected with lifecycle awareness
 * and every click is routed back to the model's onClick.
 */
package hk.norrezo.feature.profile.library.run.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
internal fun RunRoute(
    model: RunViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(isLightIcon = false)
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Keyed on the title, so a screen view is logged on first composition and again whenever the
    // title changes.
    LaunchedEffect(uiState.title) {
        model.logScreenView()
    }
    RunScreen(
        uiState = uiState,
        onClick = model::onClick,
    )
}
