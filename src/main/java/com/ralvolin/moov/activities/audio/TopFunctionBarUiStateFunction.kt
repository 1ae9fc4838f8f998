/*
 * Derives the top function bar state from the scene and the media item, taking the title, subtitle
 * and artwork from the item.
 */
package com.ralvolin.moov.activities.audio

import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.utils.artworkUri
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import hk.norrezo.feature.audioplayer.model.PlayerScene
import hk.norrezo.feature.audioplayer.model.TopFunctionBarUiState

internal class TopFunctionBarUiStateFunction {
    suspend operator fun invoke(
        scene: PlayerScene,
        item: MediaItem,
    ): TopFunctionBarUiState {
        // Full-screen and normal variants collapse into one bar scene, and only LyricsFullScreen
        // sets the last flag. For example, QueueFullScreen maps to Queue with the flag false.
        return TopFunctionBarUiState(
            when (scene) {
                PlayerScene.Player -> TopFunctionBarUiState.Scene.None
                PlayerScene.Lyrics, PlayerScene.LyricsFullScreen -> TopFunctionBarUiState.Scene.Lyrics
                PlayerScene.Queue, PlayerScene.QueueFullScreen -> TopFunctionBarUiState.Scene.Queue
            },
            item.title(),
            item.subtitle(),
            item.artworkUri(),
            scene == PlayerScene.LyricsFullScreen,
        )
    }
}
