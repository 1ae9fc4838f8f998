/*
 * Holds the audio player button bar's state as one immutable value, with every Boolean flag false
 * by default.
 */
package hk.norrezo.feature.audioplayer.model

/**
 * As a data class, updates go through copy(), which keeps fields not named in the call unchanged.
 */
data class ButtonBarUiState(
    val playing: Boolean = false,
    val enableFavourite: Boolean = false,
    val enableQueue: Boolean = false,
    val enableSleep: Boolean = false,
    val lyricsButtonUiState: LyricsButtonUiState = LyricsButtonUiState.TraditionalChinese(false),
    val enableShuffle: Boolean = false,
    val loopButtonUiState: LoopButtonUiState = LoopButtonUiState.None,
)
