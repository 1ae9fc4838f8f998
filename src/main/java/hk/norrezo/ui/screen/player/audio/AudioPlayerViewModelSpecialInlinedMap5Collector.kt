package hk.norrezo.ui.screen.player.audio

import hk.norrezo.ui.screen.player.audio.model.PlayerScene
import hk.norrezo.ui.screen.player.audio.model.button.LyricsButton

/** The lyrics button is active while a lyrics scene is shown. */
internal fun lyricsButtonOf(scene: PlayerScene): LyricsButton =
    LyricsButton(scene == PlayerScene.Lyrics || scene == PlayerScene.LyricsFullScreen)
