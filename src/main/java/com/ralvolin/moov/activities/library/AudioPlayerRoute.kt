/*
 * Shows the audio player screen by joining the shared playback state, an audio player view model
 * and navigation. Playback info from a composition local is copied into the model, and while the
 * model reports playing, the position is refreshed on a one-second loop. Inside the WindowSize
 * block, the window height class and the device orientation choose between a landscape and a
 * portrait layout. Both layouts render the model's UI state. Their callbacks go to model handlers,
 * to NavController routes, or to both.
 */
package com.ralvolin.moov.activities.library

import android.content.res.Configuration
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ralvolin.moov.activities.audio.AudioPlayerViewModel
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.WindowSize
import hk.norrezo.core.ui.ext.ChangeSystemBarIcon
import hk.norrezo.feature.audioplayer.LandscapeMode
import hk.norrezo.feature.audioplayer.portrait.PortraitMode
import kotlinx.coroutines.delay

/**
 * The defaults come from the composition local and from Hilt, so a caller that passes its own
 * controller or model replaces both sources.
 */
@Composable
fun AudioPlayerRoute(
    controller: NavController = LocalNavController.current,
    model: AudioPlayerViewModel = hiltViewModel(),
) {
    val playbackState = LocalPlaybackStateProvider.current
    val playbackInfo by playbackState.playbackInfo.collectAsState()
    // Keyed on playbackInfo, so each new value from the provider restarts the effect and pushes
    // that value into the model.
    LaunchedEffect(playbackInfo) {
        model.playbackInfo.value = playbackInfo
    }

    // Starting at false means no polling loop runs until the model's flow first reports playing.
    val playing by model.playing.collectAsStateWithLifecycle(initialValue = false)
    // Refresh the playback position once a second while playing
    LaunchedEffect(playing) {
        while (playing) {
            model.updatePosition()
            // When playing turns false, the key change cancels this coroutine at the delay, ending
            // the loop; while it stays true, updatePosition runs about every 1000 ms.
            delay(1000)
        }
    }

    ChangeSystemBarIcon(false)
    WindowSize {
        // Both tests must hold. A phone turned sideways with Compact height gets the landscape
        // layout, while a landscape window with Medium height, or a Compact-height window in
        // portrait, gets the portrait layout.
        val isLandscape =
            LocalWindowSizeProvider.current.heightSizeClass == WindowHeightSizeClass.Compact && LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        val uiState by model.uiState.collectAsStateWithLifecycle()
        // Collected on both branches, though only PortraitMode receives it.
        val detailUiState by model.detailUiState.collectAsStateWithLifecycle()
        if (isLandscape) {
            // The landscape layout gets no detail state and a smaller set of callbacks; onSeekTo
            // passes its value and fromUser arguments through to the same onMove handler that
            // portrait uses.
            LandscapeMode(
                uiState = uiState,
                goBack = { controller.popBackStack() },
                onMoreClick = model::onMoreClick,
                onShuffleClick = model::onShuffleClick,
                onHeartClick = model::onHeartClick,
                onSkipPreviousClick = model::onSkipPreviousClick,
                onPlayPauseButtonClick = model::onPlayPauseButtonClick,
                onSkipNextClick = model::onSkipNextClick,
                onQueueClick = { controller.navigate(AudioRoute.PlayQueue::class.createRoute(it)) },
                onSeekTo = { value, fromUser -> model.onMove(value, fromUser) },
                onRepeatClick = model::onRepeatClick,
                onUtilClick = model::onUtilClick,
                onEmojiClick = model::onEmojiClick,
                onTrackOptionClick = model::onTrackOptionClick,
            )
        } else {
            // The onSsDismiss, onUnlockDismiss and onVoucherHelpDismiss lambdas call the model
            // first and then pop the back stack, leaving this screen. The other dismiss handlers
            // only notify the model. Purchase, queue and Df clicks navigate to routes built by
            // createRoute from the callback argument.
            PortraitMode(
                uiState = uiState,
                detailUiState = detailUiState,
                goBack = { controller.popBackStack() },
                onPurchaseClick = { controller.navigate(AudioRoute.Purchase::class.createRoute(it)) },
                onRepeatClick = model::onRepeatClick,
                onShuffleClick = model::onShuffleClick,
                onSkipNextClick = model::onSkipNextClick,
                onSkipPreviousClick = model::onSkipPreviousClick,
                onPlayPauseButtonClick = model::onPlayPauseButtonClick,
                onMove = model::onMove,
                onHeartClick = model::onHeartClick,
                onUtilClick = model::onUtilClick,
                onEmojiClick = model::onEmojiClick,
                onQueueClick = { controller.navigate(AudioRoute.PlayQueue::class.createRoute(it)) },
                onTrackOptionClick = model::onTrackOptionClick,
                onAlbumClick = model::onAlbumClick,
                onArtistBottomSheetClick = model::onArtistBottomSheetClick,
                onArtistOptionClick = model::onArtistOptionClick,
                onArtistSubmit = model::onArtistSubmit,
                onArtistCancel = model::onArtistCancel,
                onArtistDismiss = model::onArtistDismiss,
                onArtistLikeClick = model::onArtistLikeClick,
                onPlayPauseClick = model::onPlayPauseClick,
                onDfSubmit = model::onDfSubmit,
                onDfDismiss = model::onDfDismiss,
                onDfClick = { controller.navigate(AudioRoute.Df::class.createRoute(it)) },
                onSsSubmit = model::onSsSubmit,
                onSsDismiss = {
                    model.onSsDismiss()
                    controller.popBackStack()
                },
                onSsClick = model::onSsClick,
                onUnlockSubmit = model::onUnlockSubmit,
                onUnlockDismiss = {
                    model.onUnlockDismiss()
                    controller.popBackStack()
                },
                onVoucherHelpDismiss = {
                    model.onVoucherHelpDismiss()
                    controller.popBackStack()
                },
                onVoucherHelpOpen = model::onVoucherHelpOpen,
                onVoucherDetailDismiss = model::onVoucherDetailDismiss,
                onVoucherDetailOpen = model::onVoucherDetailOpen,
            )
        }
    }
}
