/*
 * Shows the user playlist screen with state from a Hilt-provided view model, routing toggles and
 * clicks back to it.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon

@Composable
fun UserPlaylistRoute(
    model: UserPlaylistViewModel = hiltViewModel(),
) {
    ChangeSystemBarIcon()
    // Collection stops while the lifecycle is below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The toggle's boolean selects enableAutoDownload or disableAutoDownload.
    UserPlaylistScreen(
        uiState = uiState,
        onAutoDownloadToggle = { enable ->
            if (enable) model.enableAutoDownload() else model.disableAutoDownload()
        },
        onClick = model::onClick,
    )
}
