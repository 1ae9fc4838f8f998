/*
 * Renders the body of the download queue screen from a QueueUiState, showing a loading indicator,
 * an error or empty view, or a scrolling list. In the success case the list stacks fixed header
 * rows (search bar, shuffle button, download alerts) above the queued audio items, then a count
 * footer and, only while a filter is active, a reset-filter row. Every interaction goes to the
 * caller as a Click through the single onClick callback, so the owning screen decides what each
 * UiClick does.
 */
package hk.norrezo.ui.screen.download.queue.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.list.audio.AudioListFooter
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.feature.download.model.UiClick
import hk.norrezo.ui.screen.download.queue.QueueUiState

@Composable
fun Body(
    modifier: Modifier = Modifier,
    uiState: QueueUiState,
    onClick: (Click) -> Unit = {}
) {
    when (uiState) {
        is QueueUiState.Loading -> {
            Loading()
        }

        is QueueUiState.Error -> {
            // With a filter active, the error state shows a reset control instead of the empty
            // view, so the user can clear the filter from here.
            if (uiState.filterEnabled) {
                ResetFilter(modifier = modifier) {
                    onClick(UiClick.ResetFilter)
                }
            } else {
                Empty(modifier, false, onClick)
            }
        }

        is QueueUiState.Success -> {
            // The fixed rows use constant string keys, so Compose keeps their identity across
            // recompositions, and the contentType values let rows of the same kind reuse layouts.
            LazyColumn(
                modifier = modifier,
                contentPadding = PaddingValues(bottom = 200.dp),
            ) {
                item(key = "search_bar", contentType = "search_bar") {
                    Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                        SearchBarButton(Modifier.fillMaxWidth(), stringResource(R.string.local_search_download)) {
                            onClick(UiClick.Search)
                        }
                    }
                }

                item(key = "shuffle_button", contentType = "shuffle_button") {
                    Box(modifier = Modifier.padding(top = 4.dp)) {
                        GreenButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                            onClick = { onClick(UiClick.Shuffle) },
                            painter = painterResource(R.drawable.ic_player_shuffle),
                            text = stringResource(R.string.download_queue_shuffle)
                        )
                    }
                }

                // The five alert flags from alertUiState are passed in a fixed order, together
                // with the same onClick, so DownloadError's buttons report through the screen's
                // handler.
                item(key = "download_error", contentType = "download_error") {
                    DownloadError(
                        uiState.alertUiState.errorOfflineMode,
                        uiState.alertUiState.errorWifiDownloadOnly,
                        uiState.alertUiState.errorOverLimit,
                        uiState.alertUiState.errorFreeMember,
                        uiState.alertUiState.errorCancel24bit,
                        onClick,
                    )
                }

                // Keys in a LazyColumn must be unique, and the index prefix keeps them unique even
                // when two items share a hashCode. For example, equal items at positions 3 and 7
                // get keys like "3_h" and "7_h". Because the index is part of the key, moving an
                // item changes its key, so its row state follows the position rather than the
                // item.
                itemsIndexed(
                    items = uiState.list,
                    key = { index, item -> "${index}_${item.hashCode()}" },
                    contentType = { _, _ -> "list_item" }
                ) { _, item ->
                    AudioListItem(
                        uiState = item,
                        onClick = onClick,
                    )
                }

                // The footer comes after the last queued item, with a 10.dp gap, and shows
                // uiState.count.
                item(key = "footer", contentType = "footer") {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(Modifier.size(10.dp))
                        AudioListFooter(
                            uiState.count
                        )
                    }
                }

                // The reset row is added last and only while filterEnabled is true, so an
                // unfiltered list ends at the footer.
                if (uiState.filterEnabled) {
                    item(key = "reset_filter", contentType = "reset_filter") {
                        ResetFilter {
                            onClick(UiClick.ResetFilter)
                        }
                    }
                }

            }
        }
    }
}
