/*
 * Turns a nullable track list into list-item UI states; a null list yields null.
 */
package hk.norrezo.feature.voting

import androidx.media3.common.MediaItem
import hk.norrezo.core.model.Product
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.productListItemUiState

internal fun votableListItems(
    list: List<Product>?,
    item: MediaItem,
    playing: Boolean,
) =
    list?.map { track ->
        productListItemUiState(track) {
            // Marks as target only the track whose id equals the media item's id.
            target = track.id == item.mediaId
            this.playing = playing
        }
    }
