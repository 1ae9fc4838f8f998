/*
 * Pairs a lyric id and image string with a Product.
 */
package hk.norrezo.core.model.library.lyricsnap

import hk.norrezo.core.model.Product

data class CannedLyric(
    val id: String,
    val image: String,
    val product: Product
)
