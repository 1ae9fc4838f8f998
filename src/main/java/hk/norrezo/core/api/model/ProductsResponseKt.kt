/*
 * Requests products for an ids string through retrofit, using a Gson instance whose only
 * registered adapter is the ProductsResponse deserializer.
 */
package hk.norrezo.core.api.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

/**
 * Fetches products from the MTG API; returns null for blank ids or on failure.
 */
suspend fun OkHttpClient.products(
    ids: String
): ProductsResponse? {
    if (ids.isBlank()) {
        return null
    }
    // Any failure, from building the service through the call and parsing, is printed and returned
    // as null, just like the blank-ids case.
    return try {
        val json = GsonBuilder()
            .registerTypeAdapter(
                ProductsResponse::class.java,
                ProductsResponse.Deserializer()
            )
            .create()
        retrofit("https://api.example", this, json)
            .create(MtgApiService::class.java)
            .products(ids = ids)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
