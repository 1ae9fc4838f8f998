/*
 * Turns each emitted list of products into list item UI states and passes the result downstream.
 * Each audio or video product gets a media id built from the view model's playlist id, a
 * download-only flag that is also true in offline mode, and the sort order, plus its index. Audio
 * items also carry their download status. These view model values are read again on every
 * emission, so each list uses the settings current at that moment.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState

import kotlinx.coroutines.flow.FlowCollector

internal class UserPlaylistItemsFlowCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: UserPlaylistViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value maps to null and is emitted as null.
        val list = (value as List<Product>?)?.mapIndexed { index, item ->
            when (item) {
                is Product.Audio -> {
                    AudioListItemUiState(item).copy(
                        mediaId = mediaId {
                            userPlaylist(viewModel.id.value)
                            downloadOnly = (
                                viewModel.filterUiState.value.downloadOnly ||
                                    viewModel.offlineModeProvider.offlineMode()
                            )
                            sortBy = (viewModel.filterUiState.value.sortBy.value)
                        },
                        index = index,
                        downloadStatus = item.downloadDescription?.status
                    )
                }

                is Product.Video -> {
                    VideoListItemUiState(item).copy(
                        mediaId = mediaId {
                            userPlaylist(viewModel.id.value)
                            downloadOnly = (
                                viewModel.filterUiState.value.downloadOnly ||
                                    viewModel.offlineModeProvider.offlineMode()
                            )
                            sortBy = (viewModel.filterUiState.value.sortBy.value)
                        },
                        index = index
                    )
                }
            }
        }

        downstream.emit(list)
    }
}
