/*
 * Immutable state that AudioMoreRoute hands from AudioMoreViewModel to AudioMoreScreen; both flags
 * start false.
 */
package hk.norrezo.feature.collection.audio.more

data class AudioMoreUiState(
    val enableAutoDownload: Boolean = false,
    val enableUnDownload: Boolean = false,
)
