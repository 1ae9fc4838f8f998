/*
 * True only when the detail exists and its id is in favouriteIds.
 */
package hk.norrezo.ui.screen.player.audio.model

import hk.norrezo.core.model.ProductDetail

internal fun isFavourite(productDetail: ProductDetail?, favouriteIds: HashSet<String>): Boolean {
    val id = productDetail?.id ?: return false
    return id in favouriteIds
}
