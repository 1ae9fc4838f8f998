package hk.norrezo.ui.screen.player.audio

import hk.norrezo.ui.screen.player.audio.model.PlayerScene
import hk.norrezo.ui.screen.player.audio.model.button.LyricsButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps the current player scene to the lyrics button state. */
internal fun Flow<PlayerScene>.mapToLyricsButton(): Flow<LyricsButton> = map { scene -> lyricsButtonOf(scene) }
