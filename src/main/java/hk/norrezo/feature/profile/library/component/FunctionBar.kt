package hk.norrezo.feature.profile.library.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

/**
 * One FunctionBar per FunctionBarUiState subtype, stacked top-down with a Divider between each, so
 * every variant renders in one place.
 */
val exampleFunctionBar = @Composable {
    Column(verticalArrangement = Arrangement.Top) {
        // Arguments are positional Booleans; their meaning comes from the constructor parameter
        // order, so reordering those parameters silently changes this sample.
        FunctionBar(FunctionBarUiState.PlaylistFunctionBarUiState(true, false, true, true, true))
        Divider()
        FunctionBar(FunctionBarUiState.AnnualFunctionBarUiState(true, false, true))
        Divider()
        FunctionBar(FunctionBarUiState.AlbumFunctionBarUiState(true, false, true, true))
        Divider()
        FunctionBar(FunctionBarUiState.ConcertFunctionBarUiState(false, true))
        Divider()
        FunctionBar(FunctionBarUiState.ArtistFunctionBarUiState(false, true))
    }
}
