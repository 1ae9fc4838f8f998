/*
 * Fetches products for the given ids through MtgApiService and decodes them with
 * ProductsResponse.Deserializer. A blank ids string, any exception thrown while building or
 * sending the request, or an exception while reading the body all give null.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.automotive.mtg.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.OkHttpClient

suspend fun OkHttpClient.products(ids: String): ProductsResponse? {
    // Blank ids return before any Gson or Retrofit object is built.
    if (ids.isBlank()) return null

    val response = try {
        val gson = GsonBuilder()
            .registerTypeAdapter(ProductsResponse::class.java, ProductsResponse.Deserializer())
            .create()

        retrofit("https://api.service.example", this, gson)
            .create(MtgApiService::class.java)
            .products(ids)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }

    return try {
        response.body()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
