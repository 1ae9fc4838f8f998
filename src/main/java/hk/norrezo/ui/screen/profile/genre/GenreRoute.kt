/*
 * Binds GenreScreen to a Hilt-provided view model, passing its collected state down and forwarding
 * back and click events.
 */
package hk.norrezo.ui.screen.profile.genre

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
internal fun GenreRoute(model: GenreViewModel = hiltViewModel()) {
    ChangeSystemBarIcon()

    val state by model.uiState.collectAsStateWithLifecycle()

    // Keyed on the title only, so ga runs once on entry and again whenever the title changes, not
    // on other state updates.
    LaunchedEffect(state.title) { model.ga() }

    GenreScreen(
        uiState = state,
        onBack = model::onBack,
        onClick = model::onClick,
    )
}
