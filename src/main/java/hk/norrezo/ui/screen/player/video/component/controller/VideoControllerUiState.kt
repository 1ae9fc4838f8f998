/*
 * Holds the immutable state the video controller draws: track text, optional thumbnail, play and
 * favourite flags, progress-bar state, cast state and previous/next availability.
 */
package hk.norrezo.ui.screen.player.video.component.controller

import com.ralvolin.moov.audio.cast.ChromeCastState
import hk.norrezo.ui.screen.player.video.component.timebar.ProgressBarUiState

/**
 * The defaults describe an empty, paused, uncast screen with both skip buttons disabled.
 */
data class VideoControllerUiState(
    val title: String = "",
    val subtitle: String = "",
    val thumbnail: String? = null,
    val playing: Boolean = false,
    val isFavourite: Boolean = false,
    val progressBarUiState: ProgressBarUiState = ProgressBarUiState(),
    val castState: ChromeCastState = ChromeCastState.NotConnected,
    val enablePrevious: Boolean = false,
    val enableNext: Boolean = false,
)
