/*
 * Posts a caller-built JSON string to MtgApiService.removeFavourite and decodes the reply with
 * RemoveFavouriteResponse.Deserializer. Exceptions from sending the request or from reading the
 * body are printed and become null.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.automotive.mtg.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun OkHttpClient.removeFavourite(json: String): RemoveFavouriteResponse? {
    val response = try {
        val gson = GsonBuilder()
            .registerTypeAdapter(RemoveFavouriteResponse::class.java, RemoveFavouriteResponse.Deserializer())
            .create()

        retrofit("https://api.service.example", this, gson)
            .create(MtgApiService::class.java)
            .removeFavourite(json.toRequestBody("application/json".toMediaTypeOrNull()))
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
