/*
 * Connects the view model to the concert screen, collecting its state with lifecycle awareness and
 * routing back and item clicks to the model.
 */
package hk.norrezo.ui.screen.profile.concert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun ConcertRoute(
    model: ConcertViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon(false)
    val state by model.uiState.collectAsStateWithLifecycle()
    // Keyed on the title, so ga runs on first composition and again only when the title changes.
    LaunchedEffect(state.title) {
        model.ga()
    }
    ConcertScreen(
        uiState = state,
        onBack = model::onBack,
        onItemClick = model::onClick,
    )
}
