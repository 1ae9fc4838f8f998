/*
 * Connects the audio player screen to its view model: the shared playback info is copied into the
 * model, the playback position is polled while audio plays, and the model's UI state and its color
 * are handed to the screen.
 */
package hk.norrezo.feature.audioplayer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import kotlinx.coroutines.delay

@Composable
fun AudioPlayerRoute(
    model: AudioPlayerViewModel = hiltViewModel(),
) {
    val playbackInfo by LocalPlaybackStateProvider.current.playbackInfo.collectAsState()
    // Keyed on the value, so each new playbackInfo relaunches the effect and overwrites the
    // model's copy.
    LaunchedEffect(playbackInfo) {
        model.playbackInfo.value = playbackInfo
    }
    val playing by model.playing.collectAsStateWithLifecycle(false)
    // Keying on playing cancels the loop as soon as it turns false, and because collection starts
    // at false, no polling happens before the first emission.
    LaunchedEffect(playing) {
        // Refresh the playback position once per second while playing
        while (playing) {
            model.updatePosition()
            delay(1000)
        }
    }

    ChangeSystemBarIcon()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    CompositionLocalProvider(LocalColor provides uiState.color) {
        // The handlers are passed by position, so their order must match the parameter order of
        // AudioPlayerScreen.
        AudioPlayerScreen(
            uiState,
            model::onNavigation,
            model::onSeekTo,
            model::onMove,
            model::onRemove,
            model::onItem,
            model::updateLandscapePageIndex,
            model::onRemove,
            model::onNowPlaying,
            model::onItem,
            model::onMove,
            model::updatePortraitPageIndex,
            model::exitQueueFullScreen,
            model::enterQueueFullScreen,
            model::onSeekTo,
            model::onClick
        )
    }
}
