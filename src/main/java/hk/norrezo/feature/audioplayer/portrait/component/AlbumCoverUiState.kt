/*
 * Maps a media item and the current player scene to the album cover state.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.utils.artworkUri
import hk.norrezo.core.common.ext.resizeThumbnail
import hk.norrezo.feature.audioplayer.model.PlayerScene

/**
 * soloTransition is true only when the scene is Player.
 */
fun albumCoverUiState(
    scene: PlayerScene,
    item: MediaItem,
) = AudioPlayerUiState.AlbumCoverUiState(
    artworkUri = item.artworkUri().resizeThumbnail(),
    soloTransition = scene == PlayerScene.Player
)
