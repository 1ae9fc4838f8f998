/*
 * Holds a composable lambda that renders ArtistSelectScreen with a fixed one-item state whose id
 * is empty.
 */
package hk.norrezo.feature.profile.library.artist.select

import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtistSelectScreenKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        ArtistSelectScreen(
            ArtistSelectUiState(
                listOf(ArtistSelectUiState.Item("", "\u6797\u5bb6\u8b19"))
            )
        )
    }
}
