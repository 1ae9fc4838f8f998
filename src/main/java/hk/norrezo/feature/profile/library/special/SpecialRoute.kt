/*
 * Binds the screen to its view model by collecting UI state, calling ga on title changes and
 * routing clicks to onClick.
 */
package hk.norrezo.feature.profile.library.special

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun SpecialRoute(
    model: SpecialViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Keyed on title, so ga runs once on entry and again only when the title changes.
    LaunchedEffect(uiState.title) {
        model.ga()
    }

    SpecialScreen(uiState, model::onClick)
}
