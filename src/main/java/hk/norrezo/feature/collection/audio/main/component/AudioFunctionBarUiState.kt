/*
 * Flags for which function bar buttons show; both default to hidden.
 */
package hk.norrezo.feature.collection.audio.main.component

data class AudioFunctionBarUiState(
    val downloadEnabled: Boolean = false,
    val shuffleEnabled: Boolean = false,
)
