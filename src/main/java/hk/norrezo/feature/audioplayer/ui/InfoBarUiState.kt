package hk.norrezo.feature.audioplayer.ui

/**
 * Player info bar UI state.
 */
sealed interface InfoBarUiState {
    /**
     * Display nothing.
     */
    object None : InfoBarUiState

    /**
     * Display the provided [title] and [artistName].
     */
    data class Metadata(val title: String, val artistName: String) : InfoBarUiState
}
