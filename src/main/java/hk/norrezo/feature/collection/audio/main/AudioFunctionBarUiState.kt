/*
 * Holds the two flags that decide which action buttons AudioFunctionBar shows.
 */
package hk.norrezo.feature.collection.audio.main

/**
 * Both flags default to false, so a default instance shows neither button.
 */
data class AudioFunctionBarUiState(
    val downloadEnabled: Boolean = false,
    val shuffleEnabled: Boolean = false,
)
