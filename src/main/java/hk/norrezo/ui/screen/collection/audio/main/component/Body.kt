/*
 * Renders the body of the audio collection screen by switching on the AudioUiState it is given.
 * Loading shows Loading(). Error shows a reset-filter button or Empty. Success builds one
 * LazyColumn with a search bar, the function bar, one AudioListItem per entry, a footer with the
 * count and, when a filter is on, a reset button. Every child reports taps through the single
 * onClick callback as a Click value.
 */
package hk.norrezo.ui.screen.collection.audio.main.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.button.ResetFilterClick
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.button.SearchBarClick
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.ext.LazyColumnExt
import hk.norrezo.core.ui.list.audio.AudioListFooter
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.ui.screen.collection.audio.main.AudioUiState

@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: AudioUiState,
    onClick: (Click) -> Unit = {},
) {
    when (uiState) {
        is AudioUiState.Loading -> {
            Loading()
        }
        is AudioUiState.Error -> {
            // With a filter active, the error branch offers a reset so the filter can be cleared;
            // without one, Empty is shown.
            if (uiState.filterEnabled) {
                ResetFilter(modifier = modifier, onClick = { onClick(ResetFilterClick) })
            } else {
                Empty(modifier)
            }

        }
        is AudioUiState.Success -> {
            val list = uiState.list
            LazyColumn(
                modifier = modifier,
                contentPadding = LazyColumnExt.paddingValues()
            ) {
                // Fixed string keys and distinct content types keep these single items apart from
                // the list rows, so LazyColumn only reuses compositions between items of the same
                // type.
                item(key = "search", contentType = "search") {
                    SearchBarButton(
                        modifier = Modifier.padding(16.dp, 8.dp, 16.dp, 12.dp),
                        text = stringResource(R.string.local_search_star_song),
                        onClick = { onClick(SearchBarClick) },
                    )
                }
                item(key = "header", contentType = "header") {
                    AudioFunctionBar(uiState.functionBarUiState, onClick)
                }
                items(
                    count = list.size,
                    key = { index -> itemKey(index, list[index]) },
                    contentType = { "list_item" },
                ) { index ->
                    val item = list[index]
                    AudioListItem(
                        uiState = item,
                        onClick = onClick
                    )
                }
                item(key = "footer", contentType = "footer") {
                    Spacer(modifier = Modifier.height(10.dp))
                    AudioListFooter(uiState.count)
                }
                // The reset item comes after the footer and exists only while a filter is enabled.
                if (uiState.filterEnabled) {
                    item(key = "reset_filter", contentType = "reset_filter") {
                        ResetFilter(onClick = { onClick(ResetFilterClick) })
                    }
                }
            }
        }
    }
}

/**
 * Gives keys such as "3_42" for index 3 and hash 42. The index keeps keys unique when two items
 * hash alike. A changed item gets a new hash and so a new key.
 */
private fun itemKey(index: Int, item: AudioListItemUiState): Any {
    return "${index}_${item.hashCode()}"
}
