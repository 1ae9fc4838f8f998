/*
 * Pairs a product with an index and a media id; the getters read through to the wrapped product.
 */
package hk.norrezo.core.model.player

import hk.norrezo.core.model.Product

data class IndexedProduct(val product: Product, val index: Int, val mediaId: String) {
    val id get() = product.id
    val title get() = product.title
    val artistName get() = product.artistName
    val thumbnail get() = product.thumbnail
    val offair get() = product.isOffair
}
