package hk.norrezo.ui.screen.player.audio

import hk.norrezo.ui.screen.player.audio.model.PlayerScene

/** Selects the body content shown for a player scene. */
internal fun bodyUiStateOf(scene: PlayerScene): AudioPlayerUiState.BodyUiState = when (scene) {
    PlayerScene.Player -> AudioPlayerUiState.BodyUiState.None
    // Both lyrics scenes share one body, so switching to full screen keeps the lyrics content.
    PlayerScene.Lyrics, PlayerScene.LyricsFullScreen -> AudioPlayerUiState.BodyUiState.Lyrics
    PlayerScene.Queue -> AudioPlayerUiState.BodyUiState.Queue
}
