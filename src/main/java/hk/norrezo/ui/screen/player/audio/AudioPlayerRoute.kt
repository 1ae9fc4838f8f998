/*
 * Connects the audio player screen to its view model by copying app-wide playback info into the
 * model, polling the playback position each second while playing, and rendering the screen with
 * the model's UI state and methods as handlers.
 */
package hk.norrezo.ui.screen.player.audio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.LocalFontSize
import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import kotlinx.coroutines.delay

@Composable
fun AudioPlayerRoute(model: AudioPlayerViewModel = hiltViewModel()) {

    val playback = LocalPlaybackStateProvider.current.playbackInfo.collectAsState()
    // Keyed on the playback value, so each new value relaunches the effect and copies it into the
    // model.
    LaunchedEffect(playback.value) { model.playbackInfo.value = playback.value }
    // Starts as false, so no position polling happens before the flow emits.
    val playing by model.playing.collectAsStateWithLifecycle(false)
    // Refresh the playback position once a second while playing
    LaunchedEffect(playing) {
        // A change of playing cancels this effect and starts a new one, so the loop ends once
        // playback stops.
        while (playing) {
            model.updatePosition()
            delay(1000)
        }
    }
    ChangeSystemBarIcon()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Color and font size from the UI state reach the screen's descendants as composition locals
    // rather than parameters.
    CompositionLocalProvider(
        LocalColor provides (uiState.color),
        LocalFontSize provides (uiState.fontSize.sp),
    ) {
        AudioPlayerScreen(
            uiState,
            model::onBack,
            model::scrollDown,
            model::onSeekTo,
            model::onLyricsFocus,
            model::onMove,
            model::onRemove,
            model::onItem,
            model::updateLandscapePageIndex,
            model::updatePortraitPageIndex,
            model::onNowPlaying,
            model::onItem,
            model::onMove,
            model::onRemove,
            model::onSeekTo,
            model::updateVisibleItems,
            model::onClick,
        )
    }
}
