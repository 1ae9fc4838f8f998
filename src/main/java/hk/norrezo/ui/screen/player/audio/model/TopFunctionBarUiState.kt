/*
 * Holds the top function bar's state as None, Queue or Lyrics; each variant shares title, subtitle
 * and artwork properties declared open on the base class.
 */
package hk.norrezo.ui.screen.player.audio.model

sealed class TopFunctionBarUiState(
    open val title: String = "",
    open val subtitle: String = "",
    open val artwork: String? = null,
    open val enableFullScreen: Boolean = false,
) {
    data object None : TopFunctionBarUiState()

    /**
     * Queue leaves enableFullScreen unoverridden and passes no arguments to the base, so it always
     * reads false.
     */
    data class Queue(
        override val title: String = "",
        override val subtitle: String = "",
        override val artwork: String? = null,
    ) : TopFunctionBarUiState()

    data class Lyrics(
        override val title: String = "",
        override val subtitle: String = "",
        override val artwork: String? = null,
        override val enableFullScreen: Boolean = false,
    ) : TopFunctionBarUiState()
}
