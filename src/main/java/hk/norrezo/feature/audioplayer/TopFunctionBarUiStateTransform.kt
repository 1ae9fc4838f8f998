/*
 * Chooses the top bar content from the current scene, and shows the media item's title, subtitle
 * and artwork only while either queue scene is open.
 */
package hk.norrezo.feature.audioplayer

import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.utils.artworkUri
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import hk.norrezo.feature.audioplayer.model.PlayerScene
import hk.norrezo.feature.audioplayer.model.TopFunctionBarUiState

internal fun topFunctionBarUiStateTransform(
    scene: PlayerScene,
    item: MediaItem,
) = when (scene) {
    PlayerScene.Player -> TopFunctionBarUiState.None
    // Both queue scenes share the same bar contents, which are read from the current media item.
    PlayerScene.Queue, PlayerScene.QueueFullScreen -> TopFunctionBarUiState.Queue(
        title = item.title(),
        subtitle = item.subtitle(),
        artworkUri = item.artworkUri(),
    )
}
