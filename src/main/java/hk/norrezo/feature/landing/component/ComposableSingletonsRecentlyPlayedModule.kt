package hk.norrezo.feature.landing.component

import androidx.compose.runtime.Composable
import hk.norrezo.core.model.Key
import hk.norrezo.feature.landing.model.RecentlyPlayedUiState

/**
 * Builds a RecentlyPlayedModule with one entry for each RecentlyPlayedUiState variant used here:
 * four object states and one Run. This puts all of those cases in a single composable, passed in
 * list order.
 */
internal val recentlyPlayedModuleWithEveryVariant: @Composable () -> Unit = {
    RecentlyPlayedModule(
        photos = listOf(
            RecentlyPlayedUiState.FavouriteAudio,
            RecentlyPlayedUiState.FavouriteVideo,
            RecentlyPlayedUiState.Random,
            RecentlyPlayedUiState.Download,
            RecentlyPlayedUiState.Run(Key(""), "Running", null)
        )
    )
}
