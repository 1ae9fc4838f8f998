/*
 * Keeps one stored composable lambda for the playlist search screen.
 */
package hk.norrezo.ui.screen.search.local.playlist

import androidx.compose.runtime.Composable
import hk.norrezo.ui.screen.search.local.LocalSearchUiState

object ComposableSingletonsPlaylistLocalSearchScreenKt {

    /**
     * Each invocation builds a fresh LocalSearchUiState with its default values.
     */
    internal val previewContent: @Composable () -> Unit =
            { PlaylistLocalSearchScreen(LocalSearchUiState()) }
}
