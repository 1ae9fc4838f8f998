/*
 * Bundles the audio player screen's state; player and detail have no defaults, so callers must
 * always supply them.
 */
package hk.norrezo.feature.audioplayer.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import hk.norrezo.feature.audioplayer.component.ToolbarUiState
import hk.norrezo.feature.awards.model.VoteUiState

data class AudioPlayerUiState(
    val color: Int = Color(0xFF555555).toArgb(),
    val toolbarUiState: ToolbarUiState = ToolbarUiState(),
    val player: Any,
    val detail: Any,
    val voteUiState: VoteUiState = VoteUiState.None,
)
