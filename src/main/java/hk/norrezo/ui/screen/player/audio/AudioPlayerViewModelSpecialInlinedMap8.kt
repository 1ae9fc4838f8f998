package hk.norrezo.ui.screen.player.audio

import hk.norrezo.ui.screen.player.audio.model.PlayerScene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps the current player scene to the body UI state. */
internal fun Flow<PlayerScene>.mapToBodyUiState(): Flow<AudioPlayerUiState.BodyUiState> =
    map { scene -> bodyUiStateOf(scene) }
