/*
 * Maps playlist products to list item UI states, marking favourites, download text, the current
 * media item and play state, while null products stay null.
 */
package hk.norrezo.feature.collection.userplaylist.main

import androidx.media3.common.MediaItem
import hk.norrezo.core.model.Product
import hk.norrezo.core.ui.list.productListItemUiState

internal class ListItemsTransform {
    suspend operator fun invoke(
        products: List<Product>?,
        favourites: HashSet<String>,
        mediaItem: MediaItem,
        isPlaying: Boolean,
    ) = products?.map { product ->
        product.productListItemUiState {
            setFavourite(product.id in favourites)
            // Non-audio products get a null download description.
            setDownloadDescription((product as? Product.Audio)?.downloadDescription)
            target = product.id == mediaItem.mediaId
            // Every item gets the same playing flag, whether or not it is the target.
            setPlaying(isPlaying)
        }
    }
}
