package hk.norrezo.core.ui.ext

/**
 * State for playing indication on grid items.
 */
sealed interface PlayingState {

    /**
     * The item is not the current one.
     */
    object NotCurrent : PlayingState

    /**
     * The item is the current one and is playing.
     */
    object CurrentPlaying : PlayingState

    /**
     * The item is the current one and is paused.
     */
    object CurrentPause : PlayingState
}
