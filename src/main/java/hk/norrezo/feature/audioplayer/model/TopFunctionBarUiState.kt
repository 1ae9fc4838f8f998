/*
 * Top bar state: either empty, or a queue entry with title, subtitle and optional artwork.
 */
package hk.norrezo.feature.audioplayer.model

sealed class TopFunctionBarUiState(
    open val title: String = "",
    open val subtitle: String = "",
    open val artwork: String? = null,
) {
    /**
     * None keeps the parent's defaults of empty text and null artwork.
     */
    data object None : TopFunctionBarUiState()
    data class Queue(
        override val title: String = "",
        override val subtitle: String = "",
        override val artwork: String? = null,
    ) : TopFunctionBarUiState()
}
