/*
 * Holds the immutable snapshot a video controller draws: title texts, play and favourite flags,
 * progress bar state, cast state and skip-button enablement.
 */
package hk.norrezo.feature.videoplayer.component.controller

import com.ralvolin.moov.audio.cast.ChromeCastState
import hk.norrezo.feature.videoplayer.component.timebar.ProgressBarUiState

/**
 * Every field has a default, so an empty instance is a paused, untitled, not-cast controller with
 * both skip buttons disabled.
 */
data class VideoControllerUiState(
    val title: String = "",
    val subtitle: String = "",
    val playing: Boolean = false,
    val isFavourite: Boolean = false,
    val progressBarUiState: ProgressBarUiState = ProgressBarUiState(),
    val castState: ChromeCastState = ChromeCastState.NotConnected,
    val enablePrevious: Boolean = false,
    val enableNext: Boolean = false,
)
