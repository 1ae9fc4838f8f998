/*
 * Connects GenreScreen to a Hilt-provided GenreViewModel: it collects uiState only while the
 * lifecycle is active, calls ga() again on each title change, and routes every click to onClick.
 */
package hk.norrezo.feature.profile.library.genre

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun GenreRoute(
    model: GenreViewModel = hiltViewModel()
) {
    ChangeSystemBarIcon()
    val state by model.uiState.collectAsStateWithLifecycle()
    // The effect runs on first composition, then again whenever state.title changes.
    LaunchedEffect(state.title) {
        model.ga()
    }
    GenreScreen(state, model::onClick)
}
