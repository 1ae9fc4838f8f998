/*
 * Builds the lyrics button state for the given language and marks it active in both the Lyrics and
 * LyricsFullScreen scenes.
 */
package com.ralvolin.moov.activities.audio

import hk.norrezo.core.model.Language
import hk.norrezo.feature.audioplayer.model.LyricsButtonUiState
import hk.norrezo.feature.audioplayer.model.PlayerScene

fun buildLyricsButtonUiState(scene: PlayerScene, language: Language): LyricsButtonUiState {
    return LyricsButtonUiState.create(
        language = language,
        active = scene == PlayerScene.Lyrics || scene == PlayerScene.LyricsFullScreen,
    )
}
