/*
 * Wraps the given lyrics and queue states in a body state whose render scene is derived from the
 * player scene.
 */
package com.ralvolin.moov.activities.audio

import hk.norrezo.feature.audioplayer.model.BodyUiState
import hk.norrezo.feature.audioplayer.model.LyricsUiState
import hk.norrezo.feature.audioplayer.model.PlayerScene
import hk.norrezo.feature.audioplayer.model.QueueUiState

fun buildBodyUiState(
    scene: PlayerScene,
    lyricsUiState: LyricsUiState,
    queueUiState: QueueUiState,
) = BodyUiState(
    renderScene = when (scene) {
        // The plain Player scene renders no body, and the normal and full-screen variants of
        // Lyrics and Queue each share one render scene.
        PlayerScene.Player -> BodyUiState.Scene.None
        PlayerScene.Lyrics, PlayerScene.LyricsFullScreen -> BodyUiState.Scene.Lyrics
        PlayerScene.Queue, PlayerScene.QueueFullScreen -> BodyUiState.Scene.Queue
    },
    lyricsUiState = lyricsUiState,
    queueUiState = queueUiState,
)
