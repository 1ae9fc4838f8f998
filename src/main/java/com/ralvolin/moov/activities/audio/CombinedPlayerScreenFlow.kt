/*
 * Merges the given flows into one PlayerScreenUiState stream using combine, which waits until each
 * flow has emitted once and then re-emits whenever any of them changes. Each combined array is
 * unpacked by position and cast to its expected type. Callers must therefore pass the flows in
 * exactly this order: toolbar, background, album cover, top bar, bottom bar, body, player, quality
 * bar, presentation, vote, snackbar offset and player view height.
 */
package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.audioplayer.component.BackgroundUiState
import hk.norrezo.feature.audioplayer.component.ToolbarUiState
import hk.norrezo.feature.audioplayer.model.AlbumCoverUiState
import hk.norrezo.feature.audioplayer.model.BodyUiState
import hk.norrezo.feature.audioplayer.model.BottomFunctionBarUiState
import hk.norrezo.feature.audioplayer.model.PlayerScreenUiState
import hk.norrezo.feature.audioplayer.model.PlayerUiState
import hk.norrezo.feature.audioplayer.model.QualityBarUiState
import hk.norrezo.feature.audioplayer.model.TopFunctionBarUiState
import hk.norrezo.feature.awards.model.VoteUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedPlayerScreenFlow(
    private val flows: Array<Flow<*>>
) : Flow<PlayerScreenUiState> {

    override suspend fun collect(collector: FlowCollector<PlayerScreenUiState>) {
        // A flow placed out of order, or holding the wrong element type, fails with
        // ClassCastException when its slot is cast. Passing fewer than twelve flows fails with an
        // index error.
        combine(*flows) { array ->
            val toolbarUiState = array[0] as ToolbarUiState
            val backgroundUiState = array[1] as BackgroundUiState
            val albumCoverUiState = array[2] as AlbumCoverUiState
            val topFunctionBarUiState = array[3] as TopFunctionBarUiState
            val bottomFunctionBarUiState = array[4] as BottomFunctionBarUiState
            val bodyUiState = array[5] as BodyUiState
            val playerUiState = array[6] as PlayerUiState
            val qualityBarUiState = array[7] as QualityBarUiState
            val presentation = array[8] as Int
            val voteUiState = array[9] as VoteUiState
            val snackbarOffsetHeightPx = array[10] as Int
            val playerViewHeight = array[11] as Int
            // Every field is passed through unchanged except isPlaying, which is derived from both
            // the body state and the bottom bar state.
            PlayerScreenUiState(
                presentation = presentation,
                toolbarUiState = toolbarUiState,
                backgroundUiState = backgroundUiState,
                albumCoverUiState = albumCoverUiState,
                topFunctionBarUiState = topFunctionBarUiState,
                bottomFunctionBarUiState = bottomFunctionBarUiState,
                qualityBarUiState = qualityBarUiState,
                bodyUiState = bodyUiState,
                playerUiState = playerUiState,
                // Only reported as playing while no body scene is shown
                isPlaying = bodyUiState.scene == BodyUiState.Scene.None && bottomFunctionBarUiState.buttonBarUiState.playing,
                voteUiState = voteUiState,
                snackbarOffsetHeightPx = snackbarOffsetHeightPx,
                playerViewHeight = playerViewHeight
            )
        }.collect(collector)
    }
}
