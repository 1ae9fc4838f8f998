/*
 * Shows a collection's local search screen, with a search bar on top and, below it, content picked
 * from the list state in the given LocalSearchUiState. Query edits go straight to onQueryChange.
 * Clearing sends an empty query and then calls onClearSearch. Results appear as a lazy list of
 * audio items, and their clicks go to onClick.
 */
package hk.norrezo.ui.screen.search.local.collection

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.component.CustomLazyList
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.search.StyledSearchBar
import hk.norrezo.ui.screen.search.component.EmptyScreen
import hk.norrezo.ui.screen.search.local.LocalSearchUiState
import app.ui.helpers.ComposeUtils.concatInts

/**
 * Renders the screen with a default LocalSearchUiState in light and dark themes, on the default
 * device and on a tablet.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "id:pixel_tablet")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "id:pixel_tablet")
@Composable
private fun Preview() {
    MoovTheme {
        CollectionLocalSearchScreen(uiState = LocalSearchUiState())
    }
}

/**
 * All callbacks default to no-ops, so the preview can build the screen from a state alone.
 */
@Composable
fun CollectionLocalSearchScreen(
    uiState: LocalSearchUiState,
    onQueryChange: (String) -> kotlin.Unit = {},
    onClearSearch: () -> kotlin.Unit = {},
    onClick: (Click) -> kotlin.Unit = {},
) {
    // System bar padding is applied before the size and background, so the background fills only
    // the area inside the bars.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // On clear, the query is reset to an empty string before onClearSearch runs, so the clear
        // handler sees the emptied query.
        StyledSearchBar(
            modifier = Modifier.padding(
                start = 16.dp, end = 16.dp
            ), onQueryChange = onQueryChange, onClear = {
                onQueryChange("")
                onClearSearch()
            })
        // Binding the state lets Success smart-cast and expose its list; WaitingForInput draws
        // nothing under the bar.
        when (val listUiState = uiState.listUiState) {
            is LocalSearchUiState.ListUiState.NoResult -> EmptyScreen()
            is LocalSearchUiState.ListUiState.WaitingForInput -> {}
            is LocalSearchUiState.ListUiState.Success -> CustomLazyList(
                modifier = Modifier.fillMaxSize(),
                values = PaddingValues(
                    top = 8.dp,
                    bottom = 200.dp,
                )
            ) {
                // Each key is built by concatInts from the index and the item's hashCode. The
                // single contentType lets every row reuse any other row's composition.
                items(
                    count = listUiState.list.size,
                    key = { index -> concatInts(index, listUiState.list[index].hashCode()) },
                    contentType = { "search_audio_item" },
                ) { index ->
                    AudioListItem(
                        uiState = listUiState.list[index],
                        onClick = onClick,
                    )
                }
            }
        }
    }
}
