/*
 * Posts a favourite to the MTG service, sending the caller's JSON string unchanged as an
 * application/json body and parsing the reply with AddFavouriteResponse's deserializer on a
 * per-call Gson.
 */
package hk.norrezo.core.api.automotive.mtg.collection

import com.google.gson.GsonBuilder
import hk.norrezo.core.api.automotive.mtg.MtgApiService
import hk.norrezo.core.api.retrofit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun OkHttpClient.addFavourite(json: String): AddFavouriteResponse? {
    return try {
        val gson = GsonBuilder()
            .registerTypeAdapter(
                AddFavouriteResponse::class.java,
                AddFavouriteResponse.Deserializer()
            )
            .create()
        val mtgService = retrofit(baseUrl = "https://api.music.example", okHttpClient = this, gson = gson)
            .create(MtgApiService::class.java)
        // body() is null when the response is unsuccessful, and the catch below maps any thrown
        // exception to null too, so callers cannot tell the two apart.
        mtgService.addFavourite(
            json.toRequestBody(
                contentType = "application/json".toMediaTypeOrNull()
            )
        ).body()
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}
