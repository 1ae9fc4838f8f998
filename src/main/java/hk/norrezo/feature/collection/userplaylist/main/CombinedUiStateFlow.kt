/*
 * Merges six upstream flows into the user playlist screen state. Whenever any of them emits,
 * combine passes the latest value of each, read by position, and the list value picks Loading,
 * Success or Error. Callers must supply the flows in the order of the comment below, with matching
 * types.
 */
package hk.norrezo.feature.collection.userplaylist.main

import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.productListItemUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedUiStateFlow(private val flows: Array<Flow<Any?>>) : Flow<UserPlaylistUiState> {
    override suspend fun collect(collector: FlowCollector<UserPlaylistUiState>) {
        // values: header, dialog, filter, list, autoDownload, offline
        combine(*flows) { values ->
            val header = values[0] as UserPlaylistUiState.HeaderUiState
            val dialog = values[1] as UserPlaylistUiState.DialogUiState
            val filter = values[2] as UserPlaylistUiState.FilterUiState
            // A missing or non-list value becomes null and shows Loading, whereas the other casts
            // fail on a wrong type.
            val list = values[3] as? List<*>
            val autoDownload = values[4] as Boolean
            val offline = values[5] as Boolean
            when {
                list == null -> UserPlaylistUiState.Loading
                list.isNotEmpty() -> {
                    // Non-song elements are dropped, so a list holding only such elements still
                    // reaches Success with no download button.
                    val songs = list.filterIsInstance<ProductListItemUiState>()
                    UserPlaylistUiState.Success(
                        header = header,
                        list = songs.map { song ->
                            productListItemUiState(song, offlineItemBuilder(offline, song))
                        },
                        filter = filter,
                        more = UserPlaylistUiState.MoreUiState.Default(
                            autoDownload = autoDownload,
                            hasLastDownloadItem = songs.any { it.downloaded },
                            hasDownloadButton = songs.isNotEmpty()
                        ),
                        dialog = dialog
                    )
                }

                else -> {
                    // An empty list is shown as Error, keeping header and filter.
                    UserPlaylistUiState.Error(header, filter)
                }
            }
        }.collect(collector)
    }
}
