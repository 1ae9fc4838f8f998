/*
 * Sends a JSON string as the body of ApiService's add-favourite call and returns the reply as an
 * AddFavouriteResponse. Each call builds a new Gson with the custom deserializer and a new
 * Retrofit service on the receiver OkHttpClient.
 */
@file:JvmName("AddFavouriteResponseKt")

package hk.norrezo.feature.sync.model

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.retrofit
import hk.norrezo.feature.sync.ApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun OkHttpClient.addFavourite(json: String) : AddFavouriteResponse? {
    try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                AddFavouriteResponse::class.java,
                AddFavouriteResponse.Deserializer()
            )
            .create()
        val api = retrofit("https://backend.example", this, gson).create(ApiService::class.java)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return api.addFavourite(body)
    }catch (e: Exception) {
        // Any Exception, whether from setup, the network or the deserializer's forced reads, is
        // printed here and ends in a null return.
        e.printStackTrace()
    }
    return null
}
