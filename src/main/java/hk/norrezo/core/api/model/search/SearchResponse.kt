/*
 * Runs one product search over an OkHttp client through a Retrofit search service and reads the
 * reply into SearchResponse, whose list gives the primary results; any failure returns null.
 */
package hk.norrezo.core.api.model.search

import hk.norrezo.core.api.SearchApiService
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.api.model.BasicResponse

import okhttp3.OkHttpClient

import retrofit2.create

suspend fun OkHttpClient.search(value: String, appVer: String): SearchResponse? {
    return try {
        val service = retrofit("https://search.example", this)
            .create<SearchApiService>()
        // A failed request yields null instead of an exception
        runCatching {
            // The query is fixed to the first page, product type and 12 items; only value and
            // appVer vary.
            service.search(appVer = appVer, from = 0, type = "product", count = 12, value = value)
        }.getOrNull()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

data class SearchResponse(
    val dataObject: SearchData,
) : BasicResponse() {
    data class SearchData(
        val primarySearch: List<SearchItem>,
    )

    val list: List<SearchItem> get() = dataObject.primarySearch

    data class SearchItem(
        val productId: String,
        val productTitle: String,
        val artist: String,
        val albumTitle: String,
        val image: String,
        val qualities: String,
    )
}
