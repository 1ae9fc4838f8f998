/*
 * Receives raw values from an upstream flow and forwards UI list items downstream. Audio products
 * get a playback media id, a queue media id and their download status. Video products get only a
 * playback media id. The media ids come from the view model.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState

import kotlinx.coroutines.flow.FlowCollector

// Maps each product to its list item UI state; a null list is passed on as null.
class ProductListMapCollector<T>(
    private val collector: FlowCollector<List<IKey>?>,
    private val model: UserPlaylistViewModel,
) : FlowCollector<Any?> {
    /**
     * The cast is not checked at compile time, so a value that is not a list throws here. An audio
     * product with no downloadDescription gets a null downloadStatus.
     */
    override suspend fun emit(value: Any?) = collector.emit(
        (value as List<Product>?)?.map { product ->
            when (product) {
                is Product.Audio -> AudioListItemUiState(product).copy(
                    mediaId = mediaId { model.audioMediaId(product) },
                    queueMediaId = mediaId { model.audioMediaId(product, queue = true) },
                    downloadStatus = product.downloadDescription?.status,
                )

                is Product.Video -> VideoListItemUiState(product).copy(
                    mediaId = mediaId { model.videoMediaId(product) },
                )
            }
        },
    )
}
