/*
 * Holds one composable lambda that renders RecentlyPlayedModule with a fixed list of five entries.
 */
package hk.norrezo.ui.screen.landing.component

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.Key
import hk.norrezo.ui.screen.landing.model.RecentlyPlayedUiState

object ComposableSingletonsRecentlyPlayedModuleKt {
    /**
     * Four entries are used without being constructed, and one Run entry is built from a Key with
     * a null thumbnail. They appear in the order listed.
     */
    internal val RecentlyPlayedModulePreview: @Composable () -> Unit = {
        RecentlyPlayedModule(
            list = listOf(
                RecentlyPlayedUiState.FavouriteAudio,
                RecentlyPlayedUiState.FavouriteVideo,
                RecentlyPlayedUiState.Random,
                RecentlyPlayedUiState.Download,
                RecentlyPlayedUiState.Run(
                    key = Key(""),
                    title = "Running",
                    thumbnail = null
                )
            )
        )
    }
}
