/*
 * Binds the canned-lyrics detail screen to its Hilt view model, logging a screen view with the
 * model's id and forwarding back, share and click events to the model.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.ui.ext.ScreenView

@Composable
fun CannedLyricsDetailRoute(
    model: CannedLyricsDetailViewModel = hiltViewModel(),
) {
    // Analytics
    ScreenView("canned_lyrics_detail", model.id)
    // State updates are collected only while the lifecycle is at least started.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // UI
    CannedLyricsDetailScreen(
        uiState = uiState,
        onNavigation = model::onBack,
        onShare = model::share,
        onClick = model::onClick,
    )
}
