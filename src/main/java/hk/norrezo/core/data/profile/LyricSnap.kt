/*
 * Holds a snap's id, optional thumbnail and optional audio product, exposing that product's id.
 */
package hk.norrezo.core.data.profile

import hk.norrezo.core.model.Product

data class LyricSnap(
    val id: Int,
    val thumbnail: String?,
    val product: Product.Audio?,
) {
    val productId: String? get() = product?.id
}
