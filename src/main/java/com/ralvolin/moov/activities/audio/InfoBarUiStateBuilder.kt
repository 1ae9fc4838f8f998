/*
 * Gives an info bar built from the item and the vote state only in the Player scene; every other
 * scene gets InfoBarUiState.None.
 */
package com.ralvolin.moov.activities.audio

import androidx.media3.common.MediaItem
import hk.norrezo.feature.audioplayer.model.InfoBarUiState
import hk.norrezo.feature.audioplayer.model.PlayerScene
import hk.norrezo.feature.awards.model.VoteUiState

fun buildInfoBarUiState(
    scene: PlayerScene,
    item: MediaItem,
    voteUiState: VoteUiState,
) = if (scene == PlayerScene.Player) {
    InfoBarUiState.create(item, voteUiState)
} else {
    InfoBarUiState.None
}
