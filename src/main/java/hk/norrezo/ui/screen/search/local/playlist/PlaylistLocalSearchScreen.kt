/*
 * Shows a search screen with a search bar at the top and, below it, content chosen by the list
 * state in LocalSearchUiState. Typed text goes out through onQueryChange, and result clicks go out
 * through onClick. Clearing runs through a wrapped action that resets the query before calling
 * onClear. Previews render the screen with a default state.
 */
package hk.norrezo.ui.screen.search.local.playlist

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.ui.component.CustomLazyList
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.search.StyledSearchBar
import hk.norrezo.core.ui.theme.ThemeM3
import hk.norrezo.ui.screen.search.component.EmptyScreen
import hk.norrezo.ui.screen.search.local.LocalSearchUiState
import app.ui.helpers.ComposeUtils.concatInts

@Composable
fun PlaylistLocalSearchScreen(
    uiState: LocalSearchUiState,
    onQueryChange: (query: String) -> Unit = {},
    onClear: () -> Unit = {},
    onClick: (click: Click) -> Unit = {},
) {
    // Clearing empties the query first, then notifies the caller
    val clearAction = remember(onQueryChange, onClear) {
        {
            onQueryChange("")
            onClear()
        }
    }
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The bar gets clearAction, not onClear. Because the lambda is remembered against both
        // callbacks, the bar keeps the same instance across recompositions until one of the
        // callbacks changes.
        StyledSearchBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onQueryChange = onQueryChange,
            onClear = clearAction,
        )
        // WaitingForInput draws nothing under the bar, so the screen stays blank until a query
        // exists. NoResult shows EmptyScreen in place of the list.
        when (val listUiState = uiState.listUiState) {
            LocalSearchUiState.ListUiState.WaitingForInput -> Unit
            LocalSearchUiState.ListUiState.NoResult -> EmptyScreen()
            is LocalSearchUiState.ListUiState.Success -> {
                val list = listUiState.list
                // The 200dp bottom padding lets the last items scroll up clear of anything drawn
                // over the bottom of the screen.
                CustomLazyList(
                    modifier = Modifier.fillMaxSize(),
                    values = PaddingValues(top = 8.dp, bottom = 200.dp),
                ) {
                    // Every row shares one content type, so the lazy list can reuse any row's
                    // composition for any other row.
                    val contentType = { _: Int, _: AudioListItemUiState -> "search_audio_item" }
                    itemsIndexed(
                        list,
                        key = { index, track -> concatInts(index, track.hashCode()) },
                        contentType = contentType,
                    ) { _, track ->
                        AudioListItem(
                            uiState = track,
                            onClick = onClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Four previews cover light and dark themes, each on the default device and on the Pixel Tablet
 * profile.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Preview(
    name = "Light",
    device = "id:pixel_tablet",
)
@Preview(
    name = "Dark",
    device = "id:pixel_tablet",
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
private fun Preview() {
    ThemeM3 {
        // Only uiState is passed, so every callback falls back to its empty default.
        PlaylistLocalSearchScreen(
            uiState = LocalSearchUiState(),
        )
    }
}
