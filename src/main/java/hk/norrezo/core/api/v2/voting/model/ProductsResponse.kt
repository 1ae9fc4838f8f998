/*
 * Gson-mapped shape of a products listing, in which each product carries ids, a title, a cover URL
 * and its artists.
 */
package hk.norrezo.core.api.v2.voting.model

import com.google.gson.annotations.SerializedName

/**
 * Nullable despite the empty default, because an explicit JSON null still sets it to null.
 */
data class ProductsResponse(
    val products: List<Product>? = emptyList()
) {

    data class Product(
        @SerializedName("productid")
        val productId: String = "",
        val productTitle: String = "",
        @SerializedName("albumid")
        val albumId: String = "",
        val albumCoverUrl: String = "",
        val explicit: String = "",
        val artists: List<Artist> = emptyList()
    )

    data class Artist(
        val cid: String = "",
        val name: String = "",
        val group: String = ""
    )
}
