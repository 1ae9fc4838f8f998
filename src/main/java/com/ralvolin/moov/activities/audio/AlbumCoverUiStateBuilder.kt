/*
 * Builds the album cover state from the item's artwork URI, passed through resizeThumbnail, and
 * asks for high quality only when the scene is Player.
 */
package com.ralvolin.moov.activities.audio

import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.utils.artworkUri
import hk.norrezo.core.common.ext.resizeThumbnail
import hk.norrezo.feature.audioplayer.model.AlbumCoverUiState
import hk.norrezo.feature.audioplayer.model.PlayerScene

fun buildAlbumCoverUiState(scene: PlayerScene, item: MediaItem): AlbumCoverUiState {
    val artworkUri = item.artworkUri()
    return AlbumCoverUiState(
        coverImageUrl = resizeThumbnail(artworkUri),
        highQuality = scene == PlayerScene.Player,
    )
}
