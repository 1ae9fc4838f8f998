/*
 * Immutable snapshot of the sort choice and download-only flag.
 */
package hk.norrezo.feature.filter.collection.audio

data class AudioFilterUiState(
    val sortBy: Int = 0,
    val downloadOnly: Boolean = false,
)
