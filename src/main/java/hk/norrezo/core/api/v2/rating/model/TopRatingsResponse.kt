/*
 * Gson-mapped model of a top-ratings payload whose data object groups product lists under the JSON
 * keys "5.0", "4.9" and "4.8". Each product may carry artists, and desc turns them into Person
 * values and joins their names through toNames. When artists is null, desc returns an empty
 * string.
 */
package hk.norrezo.core.api.v2.rating.model

import com.google.gson.annotations.SerializedName
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.toNames

data class TopRatingsResponse(
    val data: Data? = null,
) {
    /**
     * The keys are fixed, so Gson ignores any other rating key in the JSON.
     */
    data class Data(
        @SerializedName(value = "5.0")
        val rating50: List<ProductDetail>? = null,
        @SerializedName(value = "4.9")
        val rating49: List<ProductDetail>? = null,
        @SerializedName(value = "4.8")
        val rating48: List<ProductDetail>? = null,
    )

    data class ProductDetail(
        val productId: String,
        val productTitle: String,
        val productType: String,
        val thumbnail: String,
        val artists: List<Artist>? = null,
    ) {
        // Artist names joined for display; artists that cannot become a Person are skipped
        fun desc(): String = artists?.mapNotNull {
            try {
                Person(it.name, it.refId, "")
            } catch (e: Exception) {
                null
            }
        }?.let { persons ->
            persons.toNames()
        } ?: ""
    }

    data class Artist(
        val name: String,
        val refId: String,
    )
}
