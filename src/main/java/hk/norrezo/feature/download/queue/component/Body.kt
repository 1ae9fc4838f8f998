/*
 * Draws the body of the download queue screen by switching on QueueUiState: a loading indicator,
 * an error branch, or a scrolling list. In the success case the list is built in a fixed order:
 * search bar, shuffle button, download alerts, one row per product, a footer with the count, and a
 * reset-filter row when a filter is on. Every user action is passed up as a Click through the
 * single onClick callback, so the caller decides what each one does.
 */
package hk.norrezo.feature.download.queue.component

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.helpers.ComposeUtils

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.button.ResetFilter
import hk.norrezo.core.ui.button.SearchBarButton
import hk.norrezo.core.ui.component.Loading
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.audio.AudioListFooter
import hk.norrezo.core.ui.list.product.ProductListItem
import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.model.UiClick
import hk.norrezo.feature.download.queue.QueueUiState

/**
 * The body is a single when expression over the state, and each branch emits its own UI. The
 * modifier reaches only the Error branch and the LazyColumn, never the Loading view.
 */
@Composable
internal fun Body(
    modifier: Modifier = Modifier,
    uiState: QueueUiState,
    onClick: (Click) -> Unit = {},
) =
    when (uiState) {
        is QueueUiState.Loading -> Loading()
        is QueueUiState.Error -> {
            // When an Error arrives while a filter is on, the user sees a reset-filter control
            // instead of the empty view, so they can clear the filter from there.
            if (uiState.filterEnabled) {
                ResetFilter(modifier = modifier) {
                    onClick(UiClick.ResetFilter)
                }
            } else {
                // With no filter active, the Empty view is shown, and it gets the same modifier
                // and click callback.
                Empty(modifier, false, onClick)
            }
        }
        is QueueUiState.Success -> {
            // The 200dp bottom content padding lets the last rows scroll up past the bottom edge
            // of the list.
            LazyColumn(
                modifier = modifier,
                contentPadding = PaddingValues(bottom = 200.dp)
            ) {
                // search bar
                item(key = "search_bar", contentType = "search_bar") {
                    // Here all four paddings go on the wrapping Box; the shuffle row below splits
                    // its padding between the Box and the button.
                    Box(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 4.dp,
                            end = 16.dp,
                            bottom = 4.dp
                        )
                    ) {
                        // The search bar only reports a Search click; no query is typed or handled
                        // in this list.
                        SearchBarButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.local_search_download),
                        ) {
                            onClick(UiClick.Search)
                        }
                    }
                }

                // shuffle button
                item(key = "shuffle_button", contentType = "shuffle_button") {
                    Box(
                        modifier = Modifier.padding(
                            top = 4.dp,
                        )
                    ) {
                        // The first argument is passed by position and sends Shuffle on click.
                        GreenButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    bottom = 8.dp
                                ),
                            { onClick(UiClick.Shuffle) },
                            icon = painterResource(R.drawable.ic_player_shuffle),
                            text = stringResource(R.string.download_queue_shuffle)
                        )
                    }
                }

                // download error view
                item(key = "download_error", contentType = "download_error") {
                    // This row is always in the list; it receives the five flags from alertUiState
                    // and DownloadError decides what, if anything, to show.
                    DownloadError(
                        errorOfflineMode = uiState.alertUiState.errorOfflineMode,
                        errorWifiDownloadOnly = uiState.alertUiState.errorWifiDownloadOnly,
                        errorOverLimit = uiState.alertUiState.errorOverLimit,
                        errorFreeMember = uiState.alertUiState.errorFreeMember,
                        errorCancel24bit = uiState.alertUiState.errorCancel24bit,
                        onClick = onClick,
                    )
                }

                // product list
                itemsIndexed(
                    items = uiState.list,
                    key = { index: Int, item: ProductListItemUiState -> ComposeUtils.concatInts(index, item.hashCode()) },
                    contentType = { _, _ -> "list_item" }
                ) { _, item ->
                    ProductListItem(item, onClick = onClick)
                }

                // footer
                item(key = "footer", contentType = "footer") {
                    // The footer comes after the product rows, whose keys combine each item's
                    // index and hashCode.
                    Column {
                        Spacer(Modifier.size(10.dp))
                        // The footer shows uiState.count, which is a separate field and not taken
                        // from the list size.
                        AudioListFooter(count = uiState.count)
                    }
                }

                // The reset-filter row is added only when filterEnabled is set, and it always sits
                // below the footer.
                if (uiState.filterEnabled) {
                    item(key = "reset_filter", contentType = "reset_filter") {
                        ResetFilter { onClick(UiClick.ResetFilter) }
                    }
                }
            }
        }
    }
