/*
 * Binds the run screen to its Hilt-provided view model, feeding lifecycle-aware state into
 * RunScreen, calling ga when the title changes, and passing events to the model.
 */
package hk.norrezo.ui.screen.profile.run.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
internal fun RunRoute(
    model: RunViewModel = hiltViewModel(),
)
{
    ChangeSystemBarIcon()

    // Collection pauses whenever the lifecycle falls below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()

    // The effect is keyed on title only, so it runs on first composition and again only when title
    // changes.
    val title = state.title
    // Log the screen view whenever the title changes
    LaunchedEffect(title) {
        model.ga()
    }

    RunScreen(
        uiState = state,
        onBack = model::onBack,
        onSetting = model::onSetting,
        onClick = model::onClick,
    )
}
