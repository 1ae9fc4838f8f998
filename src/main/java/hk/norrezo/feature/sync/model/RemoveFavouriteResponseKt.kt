/*
 * Sends a favourite-removal request through Retrofit, with Gson set up to use
 * RemoveFavouriteResponse.Deserializer, and returns the parsed reply or null on any exception.
 */
@file:JvmName("RemoveFavouriteResponseKt")

package hk.norrezo.feature.sync.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.feature.sync.ApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun OkHttpClient.removeFavourite(json: String): RemoveFavouriteResponse? {
    val baseUrl = "https://api.example"

    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(RemoveFavouriteResponse::class.java, RemoveFavouriteResponse.Deserializer())
            .create()

        val retrofit = retrofit(baseUrl, this, gson)
        val api = retrofit.create(ApiService::class.java)
        // The caller's string is sent unchanged as the JSON body.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        api.removeFavourite(requestBody)
    } catch (e: Exception) {
        // Any exception thrown while building the client, sending the request or parsing the reply
        // ends here, so callers only ever see null.
        e.printStackTrace()
        null
    }
}
