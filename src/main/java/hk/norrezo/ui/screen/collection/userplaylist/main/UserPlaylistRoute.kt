/*
 * Connects the user playlist screen to its Hilt-provided view model, feeding it the model's state
 * and sending toggle and click events back.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun UserPlaylistRoute(model: UserPlaylistViewModel = hiltViewModel()) {
    ChangeSystemBarIcon()
    // Collection pauses while the lifecycle is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()
    // A toggle value of true enables auto-download; false disables it.
    UserPlaylistScreen(
        state = state,
        onToggle = { model.run { if (it) enableAutoDownload() else disableAutoDownload() } },
        onClick = model::onClick
    )
}
