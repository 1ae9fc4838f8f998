/*
 * Describes the top-50 chart payload, mapping its lower-case JSON keys with Gson serialized names,
 * and fetches it through a voting service that Retrofit builds on the receiving OkHttp client.
 * Each product derives profile artists and an explicit flag from its raw fields, and the chart
 * derives a non-null date.
 */
package hk.norrezo.core.api.v2.voting.model

import com.google.gson.annotations.SerializedName
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.v2.voting.VotingApiService
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import okhttp3.OkHttpClient

data class Top50ChartResponse(
    @SerializedName("lastupdatetime")
    val lastUpdateTime: String? = "",
    @SerializedName("chartproducts")
    val products: List<Product> = emptyList()
) {
    data class Product(
        @SerializedName("productid")
        val productId: String = "",
        val productTitle: String? = "",
        @SerializedName("artists")
        val artists: List<Artist>? = emptyList(),
        @SerializedName("albumCoverUrl")
        val thumbnail: String? = "",
        @SerializedName("explicit")
        val explicit: String? = "",
        val rank: Int? = -1,
        val previousRank: String? = "",
        val movement: String? = ""
    ) {
        /**
         * A null artist list gives an empty list, and each name fills both language slots of
         * MultiLanguage.
         */
        val profileArtists: List<Profile.Artist> get() = artists.orEmpty().map {
            Profile.Artist(it.cid, MultiLanguage(it.name, it.name))
        }

        /**
         * Only the exact string Y counts, so null, lower-case or any other value gives false.
         */
        val isExplicit: Boolean get() = explicit.orEmpty() == "Y"
    }

    data class Artist(
        val cid: String = "",
        val name: String = "",
    )

    val date: String get() = lastUpdateTime.orEmpty()
}

// Returns null when the request fails or the service cannot be created.
suspend fun OkHttpClient.getTop50Chart(): Top50ChartResponse? = try {
    val service = retrofit("https://uat-voting-api.example", this)
        .create(VotingApiService::class.java)
    // The runCatching turns failures of the call itself into null, while the outer catch covers
    // building the service and prints the stack trace.
    runCatching {
        service.getTop50Chart()
    }.getOrNull()
} catch (e: Exception) {
    e.printStackTrace()
    null
}
